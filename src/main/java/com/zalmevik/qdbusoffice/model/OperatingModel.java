/*
 * Serializable summary row per vehicle: an int sequence number and six strings for route, plate,
 * shift count, mileage, completion rate and revenue.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class OperatingModel implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private int id; // 序号
	private String opjb; // 途径路线
	private String opjh; // 车牌号
	private String oppc; // 班次
	private String oplc; // 里程
	/**
	 * The rate is a string, so it is not checked to lie between 0 and 100 and must be parsed for
	 * comparisons.
	 */
	private String opwc; // 完成率
	private String opys; // 营收
	
	public int getId() {
		return id;
	}
	public String getOpjb() {
		return opjb;
	}
	public String getOpjh() {
		return opjh;
	}
	public String getOplc() {
		return oplc;
	}
	public String getOppc() {
		return oppc;
	}
	public String getOpwc() {
		return opwc;
	}
	public String getOpys() {
		return opys;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setOpjb(String opjb) {
		this.opjb = opjb;
	}
	public void setOpjh(String opjh) {
		this.opjh = opjh;
	}
	public void setOplc(String oplc) {
		this.oplc = oplc;
	}
	public void setOppc(String oppc) {
		this.oppc = oppc;
	}
	public void setOpwc(String opwc) {
		this.opwc = opwc;
	}
	public void setOpys(String opys) {
		this.opys = opys;
	}
	
	
}
