/*
 * Builds one sample route as a list with a single entry whose stations come from two parallel
 * coordinate arrays held as fields. Each call creates new station objects from those arrays, and
 * this class only reads them.
 */
package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.RouteStation;
import com.zalmevik.qdbusoffice.model.BusStatusModel;

import java.util.ArrayList;
import java.util.List;

public class RouteStationProvider
{
	/**
	 * latitudes and longitudes are parallel: index i of each gives one station. The loop is
	 * bounded by latitudes.length, so both arrays must keep the same length, now 35 each, or a
	 * shorter longitudes throws ArrayIndexOutOfBoundsException.
	 */
	Double[] latitudes = new Double[] { 36.177137, 36.174522, 36.170829,36.168076, 36.166226, 36.165308, 36.167748, 36.167537, 36.161629,36.158038, 36.155051, 36.153987, 36.149018, 36.145769, 36.141798, 36.136318, 36.131953,36.127639, 36.122945, 36.119811, 36.115401, 36.112617, 36.108826, 36.102622,36.100508, 36.095011, 36.090702, 36.090578, 36.090899, 36.086867,36.081040, 36.076300, 36.073587, 36.068978, 36.068992};
	Double[] longitudes = new Double[] { 120.465230, 120.465212, 120.457630,120.452510, 120.447201, 120.443122, 120.437688, 120.433969, 120.427537,120.421743, 120.417090, 120.415311, 120.412517, 120.408556, 120.406220,120.401827, 120.397174, 120.392844, 120.390158, 120.387140, 120.382029,120.371914, 120.363658, 120.356714, 120.354621, 120.352007, 120.346860,120.339467, 120.333502, 120.326603, 120.324510, 120.317782, 120.317818,120.317988, 120.322327 };
	
	
	
	public List<RouteStation> getRouteStations(String routeId)
	{
		List<RouteStation> routeStations = new ArrayList<RouteStation>();
		
		RouteStation rs = new RouteStation();
		rs.setSegmentID("303");
		rs.setSegmentName("303路");
		rs.setRunDirect("下行");
		List<BusStatusModel> stationList = new ArrayList<BusStatusModel>();
		for (int i = 0; i < latitudes.length; i ++){
			BusStatusModel si = new BusStatusModel();
			si.setLatitude(latitudes[i]);
			si.setLongitude(longitudes[i]);
			// Names come from the loop index, so the first station is "303_0站" and the last
			// "303_34站". Array order is station order.
			si.setStationName("303_" + i + "站");
			stationList.add(si);
		}
		
		rs.setStationList(stationList);
		routeStations.add(rs);
		
		return routeStations;
		
	}
}
