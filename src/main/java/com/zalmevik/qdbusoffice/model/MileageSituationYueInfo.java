/*
 * Serializable mileage record keyed by driver name and route ID instead of driver ID, holding
 * expected and actual distances as doubles and a run date string.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class MileageSituationYueInfo implements Serializable{

	
	
	private static final long serialVersionUID = 1L;
	private String drivername; // 司机姓名
	private String routeid;	// 路线ID
	private double unRunMilenum; // 应跑里程
	/**
	 * Unset distances read 0.0; the setters accept any double, negative included, without range
	 * checks.
	 */
	private double Milenum;//实际行驶里程
	/**
	 * The date stays a raw string; nothing here parses or validates its format.
	 */
	private String Rundate;//日期
	//{"driverID":"863","unRunMilenum":"0.00","Milenum":"0.00","Rundate":"2014-07-22"}
	
	
	public String getDrivername() {
		return drivername;
	}
	public double getMilenum() {
		return Milenum;
	}
	public String getRouteid() {
		return routeid;
	}
	public String getRundate() {
		return Rundate;
	}
	public double getUnRunMilenum() {
		return unRunMilenum;
	}
	public void setDrivername(String drivername) {
		this.drivername = drivername;
	}
	public void setMilenum(double milenum) {
		Milenum = milenum;
	}
	public void setRouteid(String routeid) {
		this.routeid = routeid;
	}	
	public void setRundate(String rundate) {
		Rundate = rundate;
	}
	public void setUnRunMilenum(double unRunMilenum) {
		this.unRunMilenum = unRunMilenum;
	}
	
	
}
