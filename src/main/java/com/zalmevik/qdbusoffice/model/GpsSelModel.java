/*
 * Describes one route segment in a running direction, with its id, name and the list of its stops
 * (BusStatusModel).
 */
package com.zalmevik.qdbusoffice.model;

import java.util.List;

public class GpsSelModel {
	private String RunDirect;
	private String SegmentID;
	private String SegmentName;
	private List<BusStatusModel> StationList;
	public String getRunDirect() {
		return RunDirect;
	}
	public String getSegmentID() {
		return SegmentID;
	}
	public String getSegmentName() {
		return SegmentName;
	}
	public List<BusStatusModel> getStationList() {
		return StationList;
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
	/**
	 * Stores the given list itself, not a copy. Passing null leaves the segment with no stops, and
	 * getStationList then returns null.
	 */
	public void setStationList(List<BusStatusModel> stationList) {
		StationList = stationList;
	}

}
