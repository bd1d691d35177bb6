/*
 * Holds one driver's attendance for an operating day as strings: planned and actual on-duty and
 * off-duty times. It has a fixed serialVersionUID.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

/**
  * 功能名：排班记录
  */
public class Attendance implements Serializable{
	/**
	 * Fixed at 1 so serialized forms stay loadable across recompiles while the fields stay
	 * compatible. Changing it makes earlier serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A static accessor that returns the constant; it is not part of the per-object data.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	private String Empname;//	司机	String
	private String Execdate;//	运营日期	String
	/**
	 * Planned and actual times are separate strings, so any comparison between them, such as for
	 * lateness, is left to callers and needs parsing.
	 */
	private String PlanOffworktime;//	计划下班	String
	private String PlanOnworktime;//	计划上班	String
	private String RealOffworktime;//	实际下班	String
	private String RealOnworktime;//	实际上班	String
	public String getEmpname() {
		return Empname;
	}
	public String getExecdate() {
		return Execdate;
	}
	public String getPlanOffworktime() {
		return PlanOffworktime;
	}
	public String getPlanOnworktime() {
		return PlanOnworktime;
	}
	public String getRealOffworktime() {
		return RealOffworktime;
	}
	public String getRealOnworktime() {
		return RealOnworktime;
	}
	public void setEmpname(String empname) {
		Empname = empname;
	}
	public void setExecdate(String execdate) {
		Execdate = execdate;
	}
	public void setPlanOffworktime(String planOffworktime) {
		PlanOffworktime = planOffworktime;
	}
	public void setPlanOnworktime(String planOnworktime) {
		PlanOnworktime = planOnworktime;
	}
	public void setRealOffworktime(String realOffworktime) {
		RealOffworktime = realOffworktime;
	}
	public void setRealOnworktime(String realOnworktime) {
		RealOnworktime = realOnworktime;
	}

	
}
