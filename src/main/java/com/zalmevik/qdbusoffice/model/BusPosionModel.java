/*
 * Pairs a station name with the list of status entries (StatusNews) reported for it, through plain
 * getters and setters. It is not Serializable.
 */
package com.zalmevik.qdbusoffice.model;

import java.util.List;

/**
 * 获取车辆状态信息
 */
public class BusPosionModel {
	private String StationName;// 站点名称
	private List<StatusNews> statusnews; // 车辆状态信息
	public String getStationName() {
		return StationName;
	}
	
	public List<StatusNews> getStatusnews() {
		return statusnews;
	}


	public void setStationName(String stationName) {
		StationName = stationName;
	}
	
	public void setStatusnews(List<StatusNews> statusnews) {
		this.statusnews = statusnews;
	}


}
