/*
 * Holds one repair work order for a bus: status, report, arrival and finish times, on-site staff,
 * cost, vehicle and repair types, work notes, creating organization and creation type. Every field
 * is a string with a plain getter and setter. Times and cost therefore come in and go out exactly
 * as given, with no parsing or checks.
 */
package com.zalmevik.qdbusoffice.model;

/**
 * 故障单信息model类

@ClassName: WorkorderInfo 

 */
public class WorkorderInfo {
	//维修状态
	private String Status;
	//维修车辆
	private String Busname;
	//维修报修时间
	private String Reportdate;
	//修复时间
	private String Finishdate;
	//车辆进场时间
	private String Comeindate;
	//驻修人员
	private String Checkview;
	//维修费用
	private String Factcost;
	//维修类型
	private String level;
	//车辆类型
	private String caretype;
	//作业内容
	private String Notes;
	//维修类型
	private String mendtype;
	//创作单位
	private String Orgname;
	//创建类型
	private String Createtype;

	public String getBusname() {
		return Busname;
	}

	public String getCaretype() {
		return caretype;
	}

	public String getCheckview() {
		return Checkview;
	}

	public String getComeindate() {
		return Comeindate;
	}

	public String getCreatetype() {
		return Createtype;
	}

	/**
	 * Cost is text rather than a number, so summing or comparing costs needs the caller to parse
	 * it and handle null.
	 */
	public String getFactcost() {
		return Factcost;
	}

	public String getFinishdate() {
		return Finishdate;
	}

	/**
	 * Both level and mendtype carry the repair-type comment, but they are separate fields set
	 * independently, so one can change without the other.
	 */
	public String getLevel() {
		return level;
	}

	public String getMendtype() {
		return mendtype;
	}

	public String getNotes() {
		return Notes;
	}

	public String getOrgname() {
		return Orgname;
	}

	public String getReportdate() {
		return Reportdate;
	}

	public String getStatus() {
		return Status;
	}

	public void setBusname(String busname) {
		Busname = busname;
	}

	public void setCaretype(String caretype) {
		this.caretype = caretype;
	}

	public void setCheckview(String checkview) {
		Checkview = checkview;
	}

	public void setComeindate(String comeindate) {
		Comeindate = comeindate;
	}

	public void setCreatetype(String createtype) {
		Createtype = createtype;
	}

	public void setFactcost(String factcost) {
		Factcost = factcost;
	}

	public void setFinishdate(String finishdate) {
		Finishdate = finishdate;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setMendtype(String mendtype) {
		this.mendtype = mendtype;
	}

	public void setNotes(String notes) {
		Notes = notes;
	}

	public void setOrgname(String orgname) {
		Orgname = orgname;
	}

	public void setReportdate(String reportdate) {
		Reportdate = reportdate;
	}

	public void setStatus(String status) {
		Status = status;
	}
}
