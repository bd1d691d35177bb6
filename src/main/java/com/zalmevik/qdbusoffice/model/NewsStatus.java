/*
 * Plain, non-serializable bean pairing an account with one message ID, its read state, read time
 * and title.
 */
package com.zalmevik.qdbusoffice.model;

/**
 * @category 公告，制度，资讯的阅读与未阅读状态
 * 
 */
public class NewsStatus {

	private String CardID;//用户帐号
	private int ID;//资讯消息的ID
	/**
	 * An unset instance holds 0 here, so it reads as unread by default.
	 */
	private int Status;//消息是否阅读的标识，0未读，1已读
	private String Time;//消息阅读时间
	private String Title;//消息标题
	
	
	public String getCardID() {
		return CardID;
	}
	public int getID() {
		return ID;
	}
	public int getStatus() {
		return Status;
	}
	public String getTime() {
		return Time;
	}
	public String getTitle() {
		return Title;
	}
	public void setCardID(String cardID) {
		CardID = cardID;
	}
	public void setID(int id) {
		ID = id;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public void setTime(String time) {
		Time = time;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
	
}
