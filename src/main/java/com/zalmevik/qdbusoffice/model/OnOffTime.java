/*
 * Serializable pair of two time strings with getters and setters; no serialVersionUID is declared,
 * so the serialization runtime derives one from the class layout.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

/**
 * 文件名：OnOffTime.java 功能描述：车辆上下行点时间
 */
public class OnOffTime implements Serializable {

	// 上行时间
	private String OnWorktime;
	// 下行时间
	private String OffWorktime;

	public String getOffWorktime() {
		return OffWorktime;
	}

	public String getOnWorktime() {
		return OnWorktime;
	}

	public void setOffWorktime(String offWorktime) {
		OffWorktime = offWorktime;
	}

	public void setOnWorktime(String onWorktime) {
		OnWorktime = onWorktime;
	}

}
