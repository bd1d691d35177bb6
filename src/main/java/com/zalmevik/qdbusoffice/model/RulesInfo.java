/*
 * Holds one rule or notice entry as plain mutable state: an id, a title, a release time as text, a
 * body text, an HTML body and a read flag. Each field has its own getter and setter, with no
 * checks or conversions.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

/**
 * 规则信息model类

@ClassName: RulesInfo 

 */
public class RulesInfo implements Serializable{

	/**
	 * Keeps the serialized form compatible while this value stays the same. Changing it makes
	 * instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 2426348540789850175L;
	private int id;
	private String title;
	//发布时间
	private String realeaseTime;
	//内容
	private String detail;
	// 新闻内容加连接
	private String contentHtml;
	/**
     * 是否已读标志
     */
    private boolean isRead = false;

	public String getContentHtml() {
		return contentHtml;
	}

	public String getDetail() {
		return detail;
	}

	public int getId() {
		return id;
	}

	public String getRealeaseTime() {
		return realeaseTime;
	}

	public String getTitle() {
		return title;
	}
	


	public boolean isRead() {
		return isRead;
	}

	public void setContentHtml(String contentHtml) {
		this.contentHtml = contentHtml;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}

	public void setRealeaseTime(String realeaseTime) {
		this.realeaseTime = realeaseTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
