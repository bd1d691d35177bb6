/*
 * Non-serializable record of one ride payment: action time, route name and remaining balance, all
 * strings.
 */
package com.zalmevik.qdbusoffice.model;

public class RidingRecord {
	
	//{"ActTime":"2014-10-24 13:15:12","Routename":"10A路","RemainMoney":"144.23"}
	

	/*
	 * {历史消费
    "ActTime":"2014-10-11 08:45:51",//消费时间
    "Routename":"66路环形内-新园小区A线",  //路线名
    "RemainMoney":"501.74" //剩余现金
	}
	 */
	private String ActTime;
	private String Routename;
	/**
	 * Balance stays a string, as quoted in the sample, so it must be parsed before any sum.
	 */
	private String RemainMoney;
	public String getActTime() {
		return ActTime;
	}
	public String getRemainMoney() {
		return RemainMoney;
	}
	public String getRoutename() {
		return Routename;
	}
	public void setActTime(String actTime) {
		ActTime = actTime;
	}
	public void setRemainMoney(String remainMoney) {
		RemainMoney = remainMoney;
	}
	public void setRoutename(String routename) {
		Routename = routename;
	}
	
	
	
	

}
