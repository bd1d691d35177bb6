/*
 * Serializable route segment carrying an id, direction, segment ID and name, plus a list of
 * station entries.
 */
package com.zalmevik.qdbusoffice.model;

import java.io.Serializable;
import java.util.List;

public class RouteStation implements Serializable{

	private int id; 
	private String RunDirect;//高峰 平峰 低峰
	private String SegmentID;//路段ID
	private String SegmentName;//路段名称
	/**
	 * Serializing this object writes the list and every element, so each element must be
	 * Serializable or NotSerializableException is thrown.
	 */
	private List<BusStatusModel> StationList;
	
	public int getId() {
		return id;
	}
	public String getRunDirect() {
		return RunDirect;
	}
	public String getSegmentID() {
		return SegmentID;
	}
	public String getSegmentName() {
		return SegmentName;
	}
	/**
	 * Returns the stored reference, not a copy, so caller edits change this object's list; null
	 * until set.
	 */
	public List<BusStatusModel> getStationList() {
		return StationList;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setRunDirect(String runDirect) {
		RunDirect = runDirect;
	}
	public void setSegmentID(String segmentID) {
		SegmentID = segmentID;
	}
	public void setSegmentName(String segmentName) {
		SegmentName = segmentName;
	}
	public void setStationList(List<BusStatusModel> stationList) {
		StationList = stationList;
	}

	
}
