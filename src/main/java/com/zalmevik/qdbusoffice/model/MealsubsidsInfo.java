/*
 * Carries one canteen transaction, a time string, canteen name and signed amount, through plain
 * getters and setters.
 */
package com.zalmevik.qdbusoffice.model;

public class MealsubsidsInfo {
	//	{
    //"ActTime":"2014-09-23 11:38:10",
    //"CanteenName":"定远营食堂-1",
    //"Money":-10
//	},
	private String  ActTime;//时间
	private String  CanteenName;//食堂
	/**
	 * A spend arrives negative, as in the sample's -10, and the setter keeps the sign untouched.
	 */
	private double  Money;//交易金额
	
	public String getActTime() {
		return ActTime;
	}
	public String getCanteenName() {
		return CanteenName;
	}
	public double getMoney() {
		return Money;
	}
	public void setActTime(String actTime) {
		ActTime = actTime;
	}
	public void setCanteenName(String canteenName) {
		CanteenName = canteenName;
	}
	public void setMoney(double money) {
		Money = money;
	}
	
}
