/*
 * Serializable statistics row for one organisation unit: identity strings, an int count and float
 * figures for mileage, planned and finished shifts and revenue; no serialVersionUID is declared.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class RealTimeStatis implements Serializable{

		private int id;  // 序号
		private String orgID; // 单位ID
		private String orgName; // 名称
		private String orgType; // 类型
		private int busNum; // 线路/车辆 数量
		private float mile; //应跑里程
		/**
		 * Shift counts are floats, so partial shifts can be stored; no completion ratio is
		 * computed here, and no check keeps finishNum at or below shiftNum.
		 */
		private float shiftNum;//应排班次
		private float finishNum;//完成班次
		/**
		 * Float keeps about seven significant digits, so 12345678.9 is stored as 12345679.0.
		 */
		private float revenue;//营收

		public int getBusNum() {
			return busNum;
		}
		public float getFinishNum() {
			return finishNum;
		}
		public int getId() {
			return id;
		}
		public float getMile() {
			return mile;
		}
		public String getOrgID() {
			return orgID;
		}
		public String getOrgName() {
			return orgName;
		}
		public String getOrgType() {
			return orgType;
		}
		public float getShiftNum() {
			return shiftNum;
		}
		public void setBusNum(int busNum) {
			this.busNum = busNum;
		}
		public void setFinishNum(float finishNum) {
			this.finishNum = finishNum;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setMile(float mile) {
			this.mile = mile;
		}
		public void setOrgID(String orgID) {
			this.orgID = orgID;
		}
		public void setOrgName(String orgName) {
			this.orgName = orgName;
		}
		public void setOrgType(String orgType) {
			this.orgType = orgType;
		}
		public void setShiftNum(float shiftNum) {
			this.shiftNum = shiftNum;
		}
		public float getRevenue() {
			return revenue;
		}
		public void setRevenue(float revenue) {
			this.revenue = revenue;
		}
		
		
		
	

}
