/*
 * Holds one fuel consumption entry for a vehicle on a route and operating date, with quantity,
 * result and fuel type all as strings. It is Serializable.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

/**
 * 耗油信息
 *
 */
public class FuelConsumeInfo implements Serializable{
	private String Busname;		//车辆号牌	string
	private String Fuelname;	//耗油结果	string
	/**
	 * The quantity is a string, so totalling needs each entry parsed first.
	 */
	private String Fuelnum;		//耗油数量	string
	private String Routename;	//线路名称	string
	private String Runningdate;	//运营日期	string
	/**
	 * Only this field starts lowercase, so its setter uses this. while the others assign directly.
	 */
	private String fueltype;	//耗油类型
	
	
	public String getFueltype() {
		return fueltype;
	}
	public void setFueltype(String fueltype) {
		this.fueltype = fueltype;
	}
	public String getBusname() {
		return Busname;
	}
	public void setBusname(String busname) {
		Busname = busname;
	}
	public String getFuelname() {
		return Fuelname;
	}
	public void setFuelname(String fuelname) {
		Fuelname = fuelname;
	}
	public String getFuelnum() {
		return Fuelnum;
	}
	public void setFuelnum(String fuelnum) {
		Fuelnum = fuelnum;
	}
	public String getRoutename() {
		return Routename;
	}
	public void setRoutename(String routename) {
		Routename = routename;
	}
	public String getRunningdate() {
		return Runningdate;
	}
	public void setRunningdate(String runningdate) {
		Runningdate = runningdate;
	}
	
	
	
	
}
