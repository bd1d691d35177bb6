/*
 * Holds one feedback item: question text, type and time, reply text and time, attached image
 * names, and a parent id that links it to another item.
 */
package com.zalmevik.qdbusoffice.model;

import java.util.List;

public class FeedBInfo {
	private String AnsContent;	//回复内容	String
	private String AnsTime;	//回复时间	String
	private String Content;	//问题内容	String
	private String ID;	//编号	String
	/**
	 * Stores the very list passed to setImagenames, not a copy, so later changes to that list also
	 * change this object. It is null until set.
	 */
	private List<String> Imagenames;	//文件名	List
	/**
	 * ParentID is only a string reference; no lookup or check against other items happens here.
	 */
	private String ParentID;	//父级id	String
	private String QueTime;	//问题时间	String
	private String Type;	//问题类型	String
	public String getAnsContent() {
		return AnsContent;
	}
	public String getAnsTime() {
		return AnsTime;
	}
	public String getContent() {
		return Content;
	}
	public String getID() {
		return ID;
	}
	public List<String> getImagenames() {
		return Imagenames;
	}
	public String getParentID() {
		return ParentID;
	}
	public String getQueTime() {
		return QueTime;
	}
	public String getType() {
		return Type;
	}
	public void setAnsContent(String ansContent) {
		AnsContent = ansContent;
	}
	public void setAnsTime(String ansTime) {
		AnsTime = ansTime;
	}
	public void setContent(String content) {
		Content = content;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public void setImagenames(List<String> list) {
		Imagenames = list;
	}
	public void setParentID(String parentID) {
		ParentID = parentID;
	}
	public void setQueTime(String queTime) {
		QueTime = queTime;
	}
	public void setType(String type) {
		Type = type;
	}

}
