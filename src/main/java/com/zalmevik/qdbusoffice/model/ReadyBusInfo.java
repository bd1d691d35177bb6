/*
 * Serializable snapshot of one bus in service: plate, the station it is at, the time left there
 * and the next station, all stored as strings.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class ReadyBusInfo implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
/*
	"Busname":"鲁B27689",// 1路A线
	"LeaveStation":"金巧月饼厂站",//当前在哪个站
	"LeaveTime":1440,//离开0分钟
	"ArriveStation":"英雄山站"//要去哪个站
	 */
	
		private String Busname;  //车牌名称
		private String LeaveStation;  //当前站名称
		/**
		 * A String although the sample above shows a bare number, so callers parse it before
		 * computing with it.
		 */
		private String LeaveTime;  // 多少分钟后离开当前站
		private String ArriveStation; //正在前往的站
		
		/**
		 * Returns the constant 1L; static, so it needs no instance.
		 */
		public static long getSerialversionuid() {
			return serialVersionUID;
		}
		public String getArriveStation() {
			return ArriveStation;
		}
		public String getBusname() {
			return Busname;
		}
		public String getLeaveStation() {
			return LeaveStation;
		}
		public String getLeaveTime() {
			return LeaveTime;
		}
		public void setArriveStation(String arriveStation) {
			ArriveStation = arriveStation;
		}
		public void setBusname(String busname) {
			Busname = busname;
		}
		public void setLeaveStation(String leaveStation) {
			LeaveStation = leaveStation;
		}
		public void setLeaveTime(String leaveTime) {
			LeaveTime = leaveTime;
		}




	

}
