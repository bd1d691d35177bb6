/*
 * Holds a fuel consumption summary per vehicle and operating date as four strings with plain
 * getters and setters. Unlike FuelConsumeInfo it has no route or fuel type and is not
 * Serializable.
 */
package com.zalmevik.qdbusoffice.model;

/**
 * 获取车辆油耗汇总信息
 */
public class FuelConsumeSum {
	private String Busname;//	车辆	String
	private String Fuelname;//油耗结果	String
	private String Fuelnum;//油耗数量	String
	private String Runningdate;//运营日期	String
	public String getBusname() {
		return Busname;
	}
	public String getFuelname() {
		return Fuelname;
	}
	public String getFuelnum() {
		return Fuelnum;
	}
	public String getRunningdate() {
		return Runningdate;
	}
	public void setBusname(String busname) {
		Busname = busname;
	}
	public void setFuelname(String fuelname) {
		Fuelname = fuelname;
	}
	public void setFuelnum(String fuelnum) {
		Fuelnum = fuelnum;
	}
	public void setRunningdate(String runningdate) {
		Runningdate = runningdate;
	}
}
