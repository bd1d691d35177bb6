/*
 * Holds one fare income entry for a vehicle, route and operating date, with income, IC card or
 * cash kind and notes all as strings.
 */
package com.zalmevik.qdbusoffice.model;

/**
 * 获取车辆票款汇总信息
 */
public class DssticketreceiptInfo {
	private String Busname; //车辆号牌	string
	/**
	 * Income is a string, so totals across entries need each value parsed first.
	 */
	private String Income;//营业收入	string
	private String Rundate;//营运日期	string
	private String ICorCash;//IC卡或现金	string
	private String Memos;//描述	string
	/**
	 * Unlike the other fields this one starts lowercase, so its setter needs this. to tell the
	 * field from the parameter of the same name.
	 */
	private String routeID;//线路号	string
	public String getBusname() {
		return Busname;
	}
	public String getIncome() {
		return Income;
	}
	public String getRundate() {
		return Rundate;
	}
	
	public String getICorCash() {
		return ICorCash;
	}
	public String getMemos() {
		return Memos;
	}
	public String getRouteID() {
		return routeID;
	}
	public void setBusname(String busname) {
		Busname = busname;
	}
	public void setIncome(String income) {
		Income = income;
	}
	public void setRundate(String rundate) {
		Rundate = rundate;
	}
	
	public void setICorCash(String iCorCash) {
		ICorCash = iCorCash;
	}
	public void setMemos(String memos) {
		Memos = memos;
	}
	public void setRouteID(String routeID) {
		this.routeID = routeID;
	}

}
