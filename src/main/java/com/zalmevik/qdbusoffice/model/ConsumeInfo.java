/*
 * Holds one canteen purchase record: time, canteen name, load time, amount spent and balance left,
 * with plain getters and setters.
 */
package com.zalmevik.qdbusoffice.model;

public class ConsumeInfo {
	private String ActTime;
	private String CanteenName;
	private String Loadtime;
	/**
	 * Money and RemainMoney are doubles, so summing many records can pick up binary rounding; 0.1
	 * + 0.2 gives 0.30000000000000004.
	 */
	private double Money;
	private double RemainMoney;
	public String getActTime() {
		return ActTime;
	}
	public String getCanteenName() {
		return CanteenName;
	}
	public String getLoadtime() {
		return Loadtime;
	}
	public double getMoney() {
		return Money;
	}
	public double getRemainMoney() {
		return RemainMoney;
	}
	public void setActTime(String actTime) {
		ActTime = actTime;
	}
	public void setCanteenName(String canteenName) {
		CanteenName = canteenName;
	}
	public void setLoadtime(String loadtime) {
		Loadtime = loadtime;
	}
	public void setMoney(double money) {
		Money = money;
	}
	public void setRemainMoney(double remainMoney) {
		RemainMoney = remainMoney;
	}
	
}
