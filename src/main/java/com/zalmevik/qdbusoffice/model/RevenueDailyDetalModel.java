/*
 * Serializable per-trip revenue detail row with the same field set as the operating detail row: an
 * int sequence number and eleven strings for trip, timing points, start station, shift text,
 * mileage, status and driver.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class RevenueDailyDetalModel implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0; nothing here assigns it or checks uniqueness.
	 */
	private int id; //序号
	private String opch; //车次
	/**
	 * Timing fields are raw strings; no parsing or order check between departure and arrival
	 * happens here.
	 */
	private String opfatime;//发车时间
	private String opshangtime;//上点时间
	private String opzhongdian;//中点时间
	private String opxiatime;//下点时间
	private String opdaotime;//到站时间
	private String opqidian;//起点站
	/**
	 * Free text such as a lateness note, not a count, so display it rather than parse it.
	 */
	private String opbc;//"比正点晚2分（GPS）",	//班次
	/**
	 * Mileage is a string; parse before arithmetic and expect null until set.
	 */
	private String oplicheng;//里程
	private String opyunying;//运营状态
	private String opjsy;//驾驶员
	public int getId() {
		return id;
	}
	public String getOpbc() {
		return opbc;
	}
	public String getOpch() {
		return opch;
	}
	public String getOpdaotime() {
		return opdaotime;
	}
	public String getOpfatime() {
		return opfatime;
	}
	public String getOpjsy() {
		return opjsy;
	}
	public String getOplicheng() {
		return oplicheng;
	}
	public String getOpqidian() {
		return opqidian;
	}
	public String getOpshangtime() {
		return opshangtime;
	}
	public String getOpxiatime() {
		return opxiatime;
	}
	public String getOpyunying() {
		return opyunying;
	}
	public String getOpzhongdian() {
		return opzhongdian;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setOpbc(String opbc) {
		this.opbc = opbc;
	}
	public void setOpch(String opch) {
		this.opch = opch;
	}
	public void setOpdaotime(String opdaotime) {
		this.opdaotime = opdaotime;
	}
	public void setOpfatime(String opfatime) {
		this.opfatime = opfatime;
	}
	public void setOpjsy(String opjsy) {
		this.opjsy = opjsy;
	}
	public void setOplicheng(String oplicheng) {
		this.oplicheng = oplicheng;
	}
	public void setOpqidian(String opqidian) {
		this.opqidian = opqidian;
	}
	public void setOpshangtime(String opshangtime) {
		this.opshangtime = opshangtime;
	}
	public void setOpxiatime(String opxiatime) {
		this.opxiatime = opxiatime;
	}
	public void setOpyunying(String opyunying) {
		this.opyunying = opyunying;
	}
	public void setOpzhongdian(String opzhongdian) {
		this.opzhongdian = opzhongdian;
	}
	
	
	
}
