/*
 * Holds one completed trip: route, shift, vehicle, stations, departure and expected arrival,
 * mileage, trip number and completion type. It is Serializable and fills the list in
 * FinishDisPlanListModel.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class FinishDisplan implements Serializable{
	private String ArriveTime;//	预计到站时间	String
	private String Busname;//车辆	String
	/**
	 * Spelled EndStaion as in DisplanDetail, and the accessors use the same spelling.
	 */
	private String EndStaion;//	终点站	String
	private String LeaveTime;//开点时间	String
	private double Mile;//	里程	double
	/**
	 * Completion state is a string here, while DisplanDetail keeps its finished flag as an int.
	 */
	private String Rectype;//	完成状态	String
	private String RouteName;//	线路名	String
	/**
	 * The trip number is a double while FinishDisPlanListModel's SeqSum is an int, so adding these
	 * into that total needs a cast; (int) 2.0 gives 2.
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
	public String getEndStaion() {
		return EndStaion;
	}
	public String getLeaveTime() {
		return LeaveTime;
	}
	public double getMile() {
		return Mile;
	}
	public String getRectype() {
		return Rectype;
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
	public void setEndStaion(String endStaion) {
		EndStaion = endStaion;
	}
	public void setLeaveTime(String leaveTime) {
		LeaveTime = leaveTime;
	}
	public void setMile(double mile) {
		Mile = mile;
	}
	public void setRectype(String rectype) {
		Rectype = rectype;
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
