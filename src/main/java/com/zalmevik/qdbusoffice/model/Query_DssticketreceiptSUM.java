/*
 * Non-serializable per-driver income summary for one operation date, with card, cash and total
 * income held as separate doubles.
 */
package com.zalmevik.qdbusoffice.model;

public class Query_DssticketreceiptSUM {
	/**
	 * Kept as a raw string; no date parsing here.
	 */
	private String OperateDate;//操作日期
	private String DriverID;//司机工号
	private String Drivername;//司机姓名
	private double IcTotalIncome;//IC卡总收入
	private double cashTotalIncome;//现金总收入
	/**
	 * Set independently of the two parts; nothing enforces that it equals IcTotalIncome plus
	 * cashTotalIncome, e.g. setting 30.0 and 20.0 leaves this at 0.0 until setTotalIncome is
	 * called.
	 */
	private double TotalIncome;//总收入
	
	public double getCashTotalIncome() {
		return cashTotalIncome;
	}
	public String getDriverID() {
		return DriverID;
	}
	public String getDrivername() {
		return Drivername;
	}
	public double getIcTotalIncome() {
		return IcTotalIncome;
	}
	public String getOperateDate() {
		return OperateDate;
	}
	public double getTotalIncome() {
		return TotalIncome;
	}
	public void setCashTotalIncome(double cashTotalIncome) {
		this.cashTotalIncome = cashTotalIncome;
	}
	public void setDriverID(String driverID) {
		DriverID = driverID;
	}
	public void setDrivername(String drivername) {
		Drivername = drivername;
	}
	public void setIcTotalIncome(double icTotalIncome) {
		IcTotalIncome = icTotalIncome;
	}
	public void setOperateDate(String operateDate) {
		OperateDate = operateDate;
	}
	public void setTotalIncome(double totalIncome) {
		TotalIncome = totalIncome;
	}
	
	
	
}
