/*
 * Holds one route's sales figures as a mutable, serializable bean: an int sequence number plus
 * route name, cash and card amounts, each with a plain getter and setter and no checks.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class IncomeSituationInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	//{"id":0,"route":"路线名称","cash":"现金销售额","ic_money":"IC刷卡金额"}
	
	private int id;  // 序号
	private String route; // 路线名称
	/**
	 * Both amounts are Strings, so sums need parsing first; null or non-numeric text is stored as
	 * given.
	 */
	private String cash; // 现金销售额
	private String ic_money;//IC卡刷卡额
	public String getCash() {
		return cash;
	}
	public String getIc_money() {
		return ic_money;
	}
	public int getId() {
		return id;
	}
	public String getRoute() {
		return route;
	}
	public void setCash(String cash) {
		this.cash = cash;
	}
	public void setIc_money(String ic_money) {
		this.ic_money = ic_money;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setRoute(String route) {
		this.route = route;
	}
	
	
	
	
	
}
