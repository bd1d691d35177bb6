/*
 * Holds one vehicle position with a card id, a driver and an int id, and builds a one-line text
 * form of itself.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;

public class BusPositon implements Serializable {
	/**
	 * Latitude and Longitude are boxed Double, so they can be null, and unboxing a null one into a
	 * double throws NullPointerException.
	 */
	private Double Latitude;
	private Double Longitude;
	private String CardID;
	public String getCardID() {
		return CardID;
	}
	public String getDriver() {
		return Driver;
	}
	public int getId() {
		return id;
	}
	public Double getLatitude() {
		return Latitude;
	}
	public Double getLongitude() {
		return Longitude;
	}
	public void setCardID(String cardID) {
		CardID = cardID;
	}
	public void setDriver(String driver) {
		Driver = driver;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setLatitude(Double latitude) {
		Latitude = latitude;
	}
	public void setLongitude(Double longitude) {
		Longitude = longitude;
	}
	private String Driver;
	private int id;
	@Override
	public String toString() {
		// Labels run straight into values with no separators: id 3 with nothing else set gives
		// id:3Latitude:nullLongitude:nullCardID:nullDriver:null.
		return "id:"+id+"Latitude:"+ Latitude+"Longitude:"+ Longitude+"CardID:"+CardID+"Driver:"+Driver;
	}

}
