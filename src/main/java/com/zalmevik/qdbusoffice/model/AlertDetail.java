/*
 * Holds one alert record as six string fields. Each field is read and written through a plain
 * getter and setter pair with no checks or conversion, and the class is Serializable so instances
 * can go through Java serialization.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

/**
  * 功能名：告警明细
  */
public class AlertDetail implements Serializable{
	private String AlertTime;//	当天告警时间	String
	public String getAlertTime() {
		return AlertTime;
	}
	public String getAlertType() {
		return AlertType;
	}
	public String getAlertValue() {
		return AlertValue;
	}
	public String getBusname() {
		return Busname;
	}
	public String getMemo() {
		return Memo;
	}
	public String getStandValue() {
		return StandValue;
	}
	/**
	 * Fields have capitalized names and setter parameters are lowercase, so a plain assignment
	 * reaches the field without this. and nothing is shadowed.
	 */
	public void setAlertTime(String alertTime) {
		AlertTime = alertTime;
	}
	public void setAlertType(String alertType) {
		AlertType = alertType;
	}
	public void setAlertValue(String alertValue) {
		AlertValue = alertValue;
	}
	public void setBusname(String busname) {
		Busname = busname;
	}
	public void setMemo(String memo) {
		Memo = memo;
	}
	public void setStandValue(String standValue) {
		StandValue = standValue;
	}
	private String AlertType;	//告警类型	String
	private String AlertValue;	//告警值	String
	private String Busname;//	车辆	String
	private String Memo;//	描述	String
	private String StandValue;//	标准值	String
	
}
