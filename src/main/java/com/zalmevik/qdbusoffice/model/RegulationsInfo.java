/*
 * Non-serializable bean for one notice or regulation: string ID, title, publisher, abstract, HTML
 * body and two release-time strings, each with a plain getter and setter.
 */
package com.zalmevik.qdbusoffice.model;

public class RegulationsInfo {
	private String ContentAbstract;//内容摘要
	private String ContentHtml;//公告/制度内容的html
	/**
	 * The ID is a String here, so comparing it with an int message ID needs conversion.
	 */
	private String ID;//ID
	private String PublishBy;//发布单位
	private String RealeaseDate;//发布日期
	/**
	 * Both release fields are set separately; neither is derived from or checked against the
	 * other.
	 */
	private String RealeaseDateTime;//发布时间
	private String Title;//公告制度标题
	
	public String getContentAbstract() {
		return ContentAbstract;
	}
	public String getContentHtml() {
		return ContentHtml;
	}
	public String getID() {
		return ID;
	}
	public String getPublishBy() {
		return PublishBy;
	}
	public String getRealeaseDate() {
		return RealeaseDate;
	}
	public String getRealeaseDateTime() {
		return RealeaseDateTime;
	}
	public String getTitle() {
		return Title;
	}
	public void setContentAbstract(String contentAbstract) {
		ContentAbstract = contentAbstract;
	}
	public void setContentHtml(String contentHtml) {
		ContentHtml = contentHtml;
	}
	public void setID(String id) {
		ID = id;
	}
	public void setPublishBy(String publishBy) {
		PublishBy = publishBy;
	}
	public void setRealeaseDate(String realeaseDate) {
		RealeaseDate = realeaseDate;
	}
	public void setRealeaseDateTime(String realeaseDateTime) {
		RealeaseDateTime = realeaseDateTime;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
	
	
}
