/*
 * Serializable news item with its own explicit serialVersionUID, carrying id, release time, title,
 * HTML content, detail text and a read flag.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

/**
 * @category 新闻资讯
 *
 */
public class NewsInfo implements Serializable {
	private static final long serialVersionUID = 7540360018403421970L;
	private int id; // 消息Id
	private String realeaseTime; // 发布时间，为时间戳这种格式(2014-07-21 15:28:38)
	private String title; // 标题
	/**
	 * Starts false, so a new item counts as unread until setRead(true) is called.
	 */
	private boolean isRead = false; // 是否已读
	private String contentHtml; // 内容的备注
	/**
	 * Separate from contentHtml; neither field is derived from the other.
	 */
	private String detail;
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
	/**
	 * Boolean accessors isRead and setRead make the bean property name read, not isRead.
	 */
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
