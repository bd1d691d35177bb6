/*
 * Holds one published company notice as strings: id, title, abstract, HTML body, publisher, and
 * release date and time. It has plain getters and setters and does not implement Serializable.
 */
package com.zalmevik.qdbusoffice.model;

public class BusCompInfo {

	private String ContentAbstract;//	摘要	String
	private String ID;//	标识	String
	private String Title;//	标题	String
	private String ContentHtml;//	发布内容	String
	/**
	 * Release date and release time are two separate strings, and nothing here keeps them
	 * consistent.
	 */
	private String RealeaseDate;//	发布日期	String
	private String Publishby;//	发布人	String
	private String RealeaseDateTime;//	发布时间	String
	public String getContentAbstract() {
		return ContentAbstract;
	}
	public String getContentHtml() {
		return ContentHtml;
	}
	public String getID() {
		return ID;
	}
	public String getPublishby() {
		return Publishby;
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
	/**
	 * The parameter iD differs from the field ID only by case, which is what lets the plain
	 * assignment work without this.
	 */
	public void setID(String iD) {
		ID = iD;
	}
	public void setPublishby(String publishby) {
		Publishby = publishby;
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
