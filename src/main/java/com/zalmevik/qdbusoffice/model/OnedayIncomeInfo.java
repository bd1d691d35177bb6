/*
 * Non-serializable bean for one bus on one day: identifying strings, income amounts as doubles and
 * ticket counts as ints, joined only by plain accessors with no computed totals.
 */
package com.zalmevik.qdbusoffice.model;

public class OnedayIncomeInfo {

	/**
	 * Rundate and routeid stay raw strings; no parsing or lookup happens here.
	 */
	private String Busname;//	车辆名称
	private String Rundate;//	日期
	private String routeid;//	线路名称
	private String driverID;//	司机工号
	private String attendant ;//	辅助工号
	/**
	 * Incomes default to 0.0 and accept any double; nothing here sums them or checks them against
	 * the ticket counts.
	 */
	private double  GeneralIncome;//	普通收入
	private double  IClIncome    ;//	IC卡收入
	/**
	 * Counts are ints defaulting to 0; the free-card count is kept apart from ICTicketNum and
	 * neither field is adjusted by the other.
	 */
	private int    ICTicketNum  ;//	IC卡票数
	private int 	GeneralTicketNum;//	普通票数
	private int     FreeICTicketNum;//	免费IC卡票数
	
	public String getAttendant() {
		return attendant;
	}
	public String getBusname() {
		return Busname;
	}
	public String getDriverID() {
		return driverID;
	}
	public int getFreeICTicketNum() {
		return FreeICTicketNum;
	}
	public double getGeneralIncome() {
		return GeneralIncome;
	}
	public int getGeneralTicketNum() {
		return GeneralTicketNum;
	}
	public int getICTicketNum() {
		return ICTicketNum;
	}
	public double getIClIncome() {
		return IClIncome;
	}
	public String getRouteid() {
		return routeid;
	}
	public String getRundate() {
		return Rundate;
	}
	public void setAttendant(String attendant) {
		this.attendant = attendant;
	}
	public void setBusname(String busname) {
		Busname = busname;
	}
	public void setDriverID(String driverID) {
		this.driverID = driverID;
	}
	public void setFreeICTicketNum(int freeICTicketNum) {
		FreeICTicketNum = freeICTicketNum;
	}
	public void setGeneralIncome(double generalIncome) {
		GeneralIncome = generalIncome;
	}
	public void setGeneralTicketNum(int generalTicketNum) {
		GeneralTicketNum = generalTicketNum;
	}
	public void setICTicketNum(int icTicketNum) {
		ICTicketNum = icTicketNum;
	}
	public void setIClIncome(double iClIncome) {
		IClIncome = iClIncome;
	}
	public void setRouteid(String routeid) {
		this.routeid = routeid;
	}
	public void setRundate(String rundate) {
		Rundate = rundate;
	}
	
	
	
	
}
