/*
 * Serializable record of one driver's mileage for one run date: expected and actual distances as
 * doubles beside name, ID and date strings, exposed through plain accessors.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class MileageSituationInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String drivername; // 司机姓名
	private String driverID; // 司机ID
	private double unRunMilenum; // 应跑里程
	/**
	 * Both distances default to 0.0 until set, so an unset record reads as zero mileage rather
	 * than missing.
	 */
	private double Milenum;//实际行驶里程
	private String Rundate;//日期
	//{"driverID":"863","unRunMilenum":"0.00","Milenum":"0.00","Rundate":"2014-07-22"}
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getDriverID() {
		return driverID;
	}
	public String getDrivername() {
		return drivername;
	}
	public double getMilenum() {
		return Milenum;
	}
	public String getRundate() {
		return Rundate;
	}
	public double getUnRunMilenum() {
		return unRunMilenum;
	}
	public void setDriverID(String driverID) {
		this.driverID = driverID;
	}
	public void setDrivername(String drivername) {
		this.drivername = drivername;
	}
	public void setMilenum(double milenum) {
		Milenum = milenum;
	}
	public void setRundate(String rundate) {
		Rundate = rundate;
	}
	public void setUnRunMilenum(double unRunMilenum) {
		this.unRunMilenum = unRunMilenum;
	}
	
	
}
