/*
 * Non-serializable record of one canteen card top-up: date and location strings plus the amount
 * added and the balance after it as doubles.
 */
package com.zalmevik.qdbusoffice.model;

public class RechargeInfo {
	
	//	{
    //"ActTime":"2014-10-21",//充值日期
    //"CanteenName":"定远营食堂",//食堂位置
    //"RechargeMoney":67,//充值金额
    //"RemainMoney":65//充值后金额
//	},
	private String ActTime;//-充值日期
	private String CanteenName;//	食堂位置
	private double RechargeMoney;//充值金额
	/**
	 * Set separately from RechargeMoney; the class neither adds the recharge to a prior balance
	 * nor checks that the two agree.
	 */
	private double RemainMoney;//	充值后金额
	
	public String getActTime() {
		return ActTime;
	}
	public String getCanteenName() {
		return CanteenName;
	}
	public double getRechargeMoney() {
		return RechargeMoney;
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
	public void setRechargeMoney(double rechargeMoney) {
		RechargeMoney = rechargeMoney;
	}
	public void setRemainMoney(double remainMoney) {
		RemainMoney = remainMoney;
	}
	
	
}
