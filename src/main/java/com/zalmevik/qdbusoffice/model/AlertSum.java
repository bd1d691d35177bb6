/*
 * Holds a per-day alert tally for one vehicle and alert type as three strings and an int count,
 * through plain getters and setters.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

/**
  * 功能名：车辆当天告警汇总
  */
public class AlertSum implements Serializable{

	public String getAlertType() {
		return AlertType;
	}
	public String getBusname() {
		return Busname;
	}
	public int getNum() {
		return Num;
	}
	public String getRundate() {
		return Rundate;
	}
	public void setAlertType(String alertType) {
		AlertType = alertType;
	}
	public void setBusname(String busname) {
		Busname = busname;
	}
	public void setNum(int num) {
		Num = num;
	}
	public void setRundate(String rundate) {
		Rundate = rundate;
	}
	private String AlertType;	//告警类型	String
	private String Busname;	//车辆	String
	/**
	 * An int, so an unset count reads as 0 rather than null.
	 */
	private int Num;	//告警次数	int
	private String Rundate;	//运营日期	String
}
