/*
 * Holds a vehicle's live status at a stop: entry state, coordinates, station number, driver, card
 * id, event time, on-duty and off-duty times, and planned against finished trip counts. It has
 * plain getters and setters.
 */
package com.zalmevik.qdbusoffice.model;

public class BusStationModel {
	private String State; //进入状态状态 String
	/**
	 * Primitive doubles default to 0.0, so an unset position reads as 0,0 rather than null and
	 * can't be told apart from a real zero reading.
	 */
	private double Latitude; //纬度 double
	private String OnWorkTime; //上班时间 yyyy-MM-dd HH:mm String
	private String Driver; //驾驶员 String 
	private double Longitude; //经度 double
	/**
	 * The event time is a plain string, and no format is enforced here.
	 */
	private String ActdateTime; //时间 String
	private String CardID; //电子牌编号 String 
	private String StationNum; //所在站番 String
	/**
	 * Planned and finished trip counts are strings, so comparing them needs parsing; as text, "10"
	 * sorts before "9".
	 */
	private String PlanSeqNum; //计划趟次 String
	private String OffWorkTime; //下班时间 String
	private String FinishSeqNum; //完成趟次 String
	public String getState() {
		return State;
	}
	public double getLatitude() {
		return Latitude;
	}
	public String getOnWorkTime() {
		return OnWorkTime;
	}
	public String getDriver() {
		return Driver;
	}
	public double getLongitude() {
		return Longitude;
	}
	public String getActdateTime() {
		return ActdateTime;
	}
	public String getCardID() {
		return CardID;
	}
	public String getStationNum() {
		return StationNum;
	}
	public String getPlanSeqNum() {
		return PlanSeqNum;
	}
	public String getOffWorkTime() {
		return OffWorkTime;
	}
	public String getFinishSeqNum() {
		return FinishSeqNum;
	}
	public void setState(String state) {
		State = state;
	}
	public void setLatitude(double latitude) {
		Latitude = latitude;
	}
	public void setOnWorkTime(String onWorkTime) {
		OnWorkTime = onWorkTime;
	}
	public void setDriver(String driver) {
		Driver = driver;
	}
	public void setLongitude(double longitude) {
		Longitude = longitude;
	}
	public void setActdateTime(String actdateTime) {
		ActdateTime = actdateTime;
	}
	public void setCardID(String cardID) {
		CardID = cardID;
	}
	public void setStationNum(String stationNum) {
		StationNum = stationNum;
	}
	public void setPlanSeqNum(String planSeqNum) {
		PlanSeqNum = planSeqNum;
	}
	public void setOffWorkTime(String offWorkTime) {
		OffWorkTime = offWorkTime;
	}
	public void setFinishSeqNum(String finishSeqNum) {
		FinishSeqNum = finishSeqNum;
	}
	

}
