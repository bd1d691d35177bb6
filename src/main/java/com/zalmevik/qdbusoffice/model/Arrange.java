/*
 * Holds one shift assignment as nine string fields with plain getters and setters, and is
 * Serializable.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

/**
  * 功能名：排班信息
  */
public class Arrange  implements Serializable{
	/**
	 * Routename, Shiftnum, Busname, SeqSum and Firstleavetime start as empty strings, so a fresh
	 * object returns "" for them. Empid, Empname, OnWorktime and OffWorktime start as null, so a
	 * reader may see either "" or null depending on the field.
	 */
	private String Routename="";//线路名	String
	private String Shiftnum="";	//班次	String
	private String Busname="";	//车辆	String
	private String Empid;//	工号	String
	private String Empname;	//姓名	String
	
	/**
	 * The total trip count is kept as a string, not a number, so any arithmetic on it needs
	 * parsing first.
	 */
	private String SeqSum="";	//总趟次	String
	private String Firstleavetime="";	//首趟发车	String
	private String OnWorktime;	//上班时间	String
	private String OffWorktime;	//下班时间	String
	public String getBusname() {
		return Busname;
	}

	public String getEmpid() {
		return Empid;
	}

	public String getEmpname() {
		return Empname;
	}

	public String getFirstleavetime() {
		return Firstleavetime;
	}

	public String getOffWorktime() {
		return OffWorktime;
	}

	public String getOnWorktime() {
		return OnWorktime;
	}

	public String getRoutename() {
		return Routename;
	}

	public String getSeqSum() {
		return SeqSum;
	}

	public String getShiftnum() {
		return Shiftnum;
	}

	/**
	 * Each setter stores the given value as is, including null, which replaces an empty-string
	 * default.
	 */
	public void setBusname(String busname) {
		Busname = busname;
	}

	public void setEmpid(String empid) {
		Empid = empid;
	}

	public void setEmpname(String empname) {
		Empname = empname;
	}

	public void setFirstleavetime(String firstleavetime) {
		Firstleavetime = firstleavetime;
	}

	public void setOffWorktime(String offWorktime) {
		OffWorktime = offWorktime;
	}

	public void setOnWorktime(String onWorktime) {
		OnWorktime = onWorktime;
	}

	public void setRoutename(String routename) {
		Routename = routename;
	}

	public void setSeqSum(String seqSum) {
		SeqSum = seqSum;
	}

	public void setShiftnum(String shiftnum) {
		Shiftnum = shiftnum;
	}

	
}
