/*
 * Serializable entry for one monitoring record, pairing an int sequence number with a staff name,
 * time string and image path through plain accessors.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class MonitorFeedbackModel implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private int id; // 序号
	private String mon_tvname;// 监控人员姓名
	private String mon_time;// 时间
	/**
	 * Stored as given; no path joining or URL building happens in this class.
	 */
	private String imageurl;// 存储时间和地点的图片许对地址
	
	public int getId() {
		return id;
	}
	public String getImageurl() {
		return imageurl;
	}
	public String getMon_time() {
		return mon_time;
	}
	public String getMon_tvname() {
		return mon_tvname;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
	public void setMon_time(String mon_time) {
		this.mon_time = mon_time;
	}
	public void setMon_tvname(String mon_tvname) {
		this.mon_tvname = mon_tvname;
	}
	
	
	
	
}
