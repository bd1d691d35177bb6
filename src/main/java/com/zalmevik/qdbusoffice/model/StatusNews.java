/*
 * Holds one vehicle record of a time, a driver name and a vehicle number, all kept as unparsed
 * strings behind plain getters and setters.
 */
package com.zalmevik.qdbusoffice.model;

/**
 * 车辆信息model类

@ClassName: StatusNews 

 */
public class StatusNews{
	//当前时间
	private String ActdateTime;
	//驾驶员名字
	private String Driver;
	//车辆编号
	private String CardID;
	
	
	
	public String getActdateTime() {
		return ActdateTime;
	}
	public String getCardID() {
		return CardID;
	}
	public String getDriver() {
		return Driver;
	}
	public void setActdateTime(String actdateTime) {
		ActdateTime = actdateTime;
	}
	public void setCardID(String cardID) {
		CardID = cardID;
	}
	public void setDriver(String driver) {
		Driver = driver;
	}
}
