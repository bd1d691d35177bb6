/*
 * Plain bean pairing a route name with a route id, both strings. They are read and written through
 * getters and setters with no checks.
 */
package com.zalmevik.qdbusoffice.model;

/**
 * 线路：名称和编号
 */
public class AllRoute {
	private String routeName;
	private String routeId;

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public String getRouteId() {
		return routeId;
	}

	public void setRouteId(String routeId) {
		this.routeId = routeId;
	}
}
