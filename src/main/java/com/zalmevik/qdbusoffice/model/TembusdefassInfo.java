/*
 * Describes one inspection task row for a bus and route. It holds text fields for the checking
 * method, level, date and status, and three double counts of defects found, with a getter and
 * setter per field and no validation.
 */
package com.zalmevik.qdbusoffice.model;

/**
 * 任务单信息model类

@ClassName: TembusdefassInfo 

 */
public class TembusdefassInfo {

	//车辆
	private String Busname;
	//线路
	private String RouteID;
	//检查方式
	private String DefCompany;
	//检查级别
	private String DefLevel;
	//车厢缺损缺陷（次）
	private double DefMiles;
	//座席缺损缺陷（次）
	private double DefPreMiles;
	//车辆欠修欠查（次）
	private double DefplanMiles;
	//检查日期
	private String Defplandate;
	//状态
	private String recordStatus;

	public String getBusname() {
		return Busname;
	}

	public String getDefCompany() {
		return DefCompany;
	}

	public String getDefLevel() {
		return DefLevel;
	}

	/**
	 * Returns the count as a double, so String.valueOf gives 3.0 for three defects; format it
	 * before showing it.
	 */
	public double getDefMiles() {
		return DefMiles;
	}

	public double getDefPreMiles() {
		return DefPreMiles;
	}

	public double getDefplanMiles() {
		return DefplanMiles;
	}

	/**
	 * Returns the inspection date as the raw string it was set with; nothing here parses or checks
	 * its format.
	 */
	public String getDefplandate() {
		return Defplandate;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public String getRouteID() {
		return RouteID;
	}

	public void setBusname(String busname) {
		Busname = busname;
	}

	public void setDefCompany(String defCompany) {
		DefCompany = defCompany;
	}

	public void setDefLevel(String defLevel) {
		DefLevel = defLevel;
	}

	public void setDefMiles(double defMiles) {
		DefMiles = defMiles;
	}

	public void setDefPreMiles(double defPreMiles) {
		DefPreMiles = defPreMiles;
	}

	public void setDefplanMiles(double defplanMiles) {
		DefplanMiles = defplanMiles;
	}

	public void setDefplandate(String defplandate) {
		Defplandate = defplandate;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setRouteID(String routeID) {
		RouteID = routeID;
	}

}
