/*
 * Holds one material issue record for a vehicle: job type, recipient, supplier, warehouse, bill
 * date, material name, order number, quantity, unit price and total. It is Serializable with a
 * fixed serialVersionUID.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class GetBusMarterialInfo implements Serializable {
	/**
	 * Fixed at 1 so serialized objects stay loadable while the fields remain compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The bill date is a string, so date ordering or arithmetic needs parsing first.
	 */
	private String Billdate;// 6单据日期String
	private String Busname;// 5车辆String
	/**
	 * Count, Price and Totalsum are independent fields and nothing here computes Totalsum. With
	 * Count 2 and Price 3.5, Totalsum stays 0.0 until setTotalsum is called, for example with 7.0.
	 */
	private double Count;// 9数量double
	private String Empname;// 2领用人String
	private String Jobtype;// 1作业类型	String
	private String Materialname;// 7物料名称	String
	private String Orderno;// 10编号String
	private double Price;// 12单价double
	private String Suppliername;// 3供应商String
	private double Totalsum;// 13总额double
	private String Warehousename;// 4仓库String

	/**
	 * A static accessor that returns the constant; it is not per-object data.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getBilldate() {
		return Billdate;
	}

	public String getBusname() {
		return Busname;
	}

	public double getCount() {
		return Count;
	}

	public String getEmpname() {
		return Empname;
	}

	public String getJobtype() {
		return Jobtype;
	}

	public String getMaterialname() {
		return Materialname;
	}

	public String getOrderno() {
		return Orderno;
	}

	public double getPrice() {
		return Price;
	}

	public String getSuppliername() {
		return Suppliername;
	}

	public double getTotalsum() {
		return Totalsum;
	}

	public String getWarehousename() {
		return Warehousename;
	}

	public void setBilldate(String billdate) {
		Billdate = billdate;
	}

	public void setBusname(String busname) {
		Busname = busname;
	}

	public void setCount(double count) {
		Count = count;
	}

	public void setEmpname(String empname) {
		Empname = empname;
	}

	public void setJobtype(String jobtype) {
		Jobtype = jobtype;
	}

	public void setMaterialname(String materialname) {
		Materialname = materialname;
	}

	public void setOrderno(String orderno) {
		Orderno = orderno;
	}

	public void setPrice(double price) {
		Price = price;
	}

	public void setSuppliername(String suppliername) {
		Suppliername = suppliername;
	}

	public void setTotalsum(double totalsum) {
		Totalsum = totalsum;
	}

	public void setWarehousename(String warehousename) {
		Warehousename = warehousename;
	}

}
