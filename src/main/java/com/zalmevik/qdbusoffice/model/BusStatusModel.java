/*
 * Describes one stop on a route: name, type, number and coordinates. It is the element type of
 * GpsSelModel's station list.
 */
package com.zalmevik.qdbusoffice.model;

public class BusStatusModel {
	private String StationName;//站点名称string
	private String StationType;//站点类型string
	/**
	 * Coordinates are primitive doubles, so a stop with no position set reads as 0.0 rather than
	 * null, which matters to any map code that plots it.
	 */
	private double Latitude;//纬度double
	private double Longitude;//经度double
	private String StationNum;//站号 string
	public String getStationName() {
		return StationName;
	}
	public String getStationType() {
		return StationType;
	}
	public double getLatitude() {
		return Latitude;
	}
	public double getLongitude() {
		return Longitude;
	}
	public String getStationNum() {
		return StationNum;
	}
	public void setStationName(String stationName) {
		StationName = stationName;
	}
	public void setStationType(String stationType) {
		StationType = stationType;
	}
	public void setLatitude(double latitude) {
		Latitude = latitude;
	}
	public void setLongitude(double longitude) {
		Longitude = longitude;
	}
	public void setStationNum(String stationNum) {
		StationNum = stationNum;
	}

}
