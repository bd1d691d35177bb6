/*
 * Serializable daily revenue row for one route: an int sequence number, a route string and nine
 * string figures for card takings, cash share, saturation cash and profit, rates and total
 * operating income, each with a plain getter and setter.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class RevenueDailyInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * [{"id":0,"opjb":"途径路线","re_icsr":"IC刷卡额","re_xjsrbl":"现金收入比例",
	 * "re_wrspxj":"万人饱和现金","re_yrspxj":"原日饱和现金","re_cgl":"超高率（%）",
	 *  "re_dkylbl":"大客运量比率（%）","re_yl":"盈亏","re_yrspyl":"原日饱和盈亏",
	 *  "re_income":"运营总收入"}]
	 * 
	 */
	
	private int id;		//序号					
	private String opjb;  //	途径路线		
	private String re_icsr;  //	IC刷卡额		
	private String re_xjsrbl;  //	现金收入比例
	private String re_wrspxj;  //	万人饱和现金
	private String re_yrspxj;  //	原日饱和现金
	/**
	 * Rates are strings; nothing here strips a percent sign or checks a 0 to 100 range before use.
	 */
	private String re_cgl;  //	超高率（%）		
	private String re_dkylbl; //	大客运量比率
	private String re_yl;  //		盈亏	
	private String re_yrspyl;//  	原日饱和盈亏	
	/**
	 * Not derived from the other figures; a caller must set it, and it stays null otherwise.
	 */
	private String re_income;//运营总收入
	public int getId() {
		return id;
	}
	public String getOpjb() {
		return opjb;
	}
	public String getRe_cgl() {
		return re_cgl;
	}
	public String getRe_dkylbl() {
		return re_dkylbl;
	}
	public String getRe_icsr() {
		return re_icsr;
	}
	public String getRe_income() {
		return re_income;
	}
	public String getRe_wrspxj() {
		return re_wrspxj;
	}
	public String getRe_xjsrbl() {
		return re_xjsrbl;
	}
	public String getRe_yl() {
		return re_yl;
	}
	public String getRe_yrspxj() {
		return re_yrspxj;
	}
	public String getRe_yrspyl() {
		return re_yrspyl;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setOpjb(String opjb) {
		this.opjb = opjb;
	}
	public void setRe_cgl(String re_cgl) {
		this.re_cgl = re_cgl;
	}
	public void setRe_dkylbl(String re_dkylbl) {
		this.re_dkylbl = re_dkylbl;
	}
	public void setRe_icsr(String re_icsr) {
		this.re_icsr = re_icsr;
	}
	public void setRe_income(String re_income) {
		this.re_income = re_income;
	}
	public void setRe_wrspxj(String re_wrspxj) {
		this.re_wrspxj = re_wrspxj;
	}
	public void setRe_xjsrbl(String re_xjsrbl) {
		this.re_xjsrbl = re_xjsrbl;
	}
	public void setRe_yl(String re_yl) {
		this.re_yl = re_yl;
	}
	public void setRe_yrspxj(String re_yrspxj) {
		this.re_yrspxj = re_yrspxj;
	}
	public void setRe_yrspyl(String re_yrspyl) {
		this.re_yrspyl = re_yrspyl;
	}
}
