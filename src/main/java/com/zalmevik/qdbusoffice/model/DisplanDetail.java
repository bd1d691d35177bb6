/*
 * Holds one scheduled trip within a shift: route, shift and vehicle, start and end stations,
 * departure and expected arrival, mileage, trip number, finished flag, sent time and record state.
 * It is Serializable and is the element type of ArrangeDetail's trip list.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class DisplanDetail implements Serializable{
	private String ArriveTime;//	预计到站时间	String
	private String Busname;//	车辆	String
	private String DisplanID;//	排班	String
	/**
	 * Field and accessors are spelled EndStaion, so callers must use getEndStaion and setEndStaion
	 * exactly.
	 */
	private String EndStaion;//	终点站	String
	/**
	 * Held as a String, not a boolean, despite its flag-like name.
	 */
	private String ISSent;//	下发时间	String
	/**
	 * Finished status is an int rather than a boolean, so it defaults to 0, and nothing here
	 * limits which values it may take.
	 */
	private int IsFinised;//	是否完成	int
	private String LeaveTime;//	开点时间	String
	private double Mile;//	里程	double
	private String Recstate;//	记录状态	String
	private String RouteName;//	线路名	String
	/**
	 * The trip number is a double, so a value set as 3 reads back as 3.0 and prints as "3.0".
	 */
	private double SeqNum;//	趟次	double
	private String ShiftNum;//	班次	String
	private String StartStation;//	起始站	String
	public String getArriveTime() {
		return ArriveTime;
	}
	public String getBusname() {
		return Busname;
	}
	public String getDisplanID() {
		return DisplanID;
	}
	public String getEndStaion() {
		return EndStaion;
	}
	public String getISSent() {
		return ISSent;
	}
	public int getIsFinised() {
		return IsFinised;
	}
	public String getLeaveTime() {
		return LeaveTime;
	}
	public double getMile() {
		return Mile;
	}
	public String getRecstate() {
		return Recstate;
	}
	public String getRouteName() {
		return RouteName;
	}
	public double getSeqNum() {
		return SeqNum;
	}
	public String getShiftNum() {
		return ShiftNum;
	}
	public String getStartStation() {
		return StartStation;
	}
	public void setArriveTime(String arriveTime) {
		ArriveTime = arriveTime;
	}
	public void setBusname(String busname) {
		Busname = busname;
	}
	public void setDisplanID(String displanID) {
		DisplanID = displanID;
	}
	public void setEndStaion(String endStaion) {
		EndStaion = endStaion;
	}
	public void setISSent(String iSSent) {
		ISSent = iSSent;
	}
	public void setIsFinised(int isFinised) {
		IsFinised = isFinised;
	}
	public void setLeaveTime(String leaveTime) {
		LeaveTime = leaveTime;
	}
	public void setMile(double mile) {
		Mile = mile;
	}
	public void setRecstate(String recstate) {
		Recstate = recstate;
	}
	public void setRouteName(String routeName) {
		RouteName = routeName;
	}
	public void setSeqNum(double seqNum) {
		SeqNum = seqNum;
	}
	public void setShiftNum(String shiftNum) {
		ShiftNum = shiftNum;
	}
	public void setStartStation(String startStation) {
		StartStation = startStation;
	}

	
}
