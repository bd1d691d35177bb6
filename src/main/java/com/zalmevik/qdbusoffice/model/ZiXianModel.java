/*
 * Groups sublines as an int count plus a list of name and ID entries. The two are set separately,
 * so nothing keeps SublinesNum equal to the list size.
 */
package com.zalmevik.qdbusoffice.model;

import java.util.List;

public class ZiXianModel{
   private int SublinesNum;
   private List<ZiXianNameModel> SubRouteList;
public ZiXianModel() {
	super();
}

	public int getSublinesNum() {
		return SublinesNum;
	}

	public void setSublinesNum(int sublinesNum) {
		SublinesNum = sublinesNum;
	}

	/**
	 * Null until setSubRouteList is called.
	 */
	public List<ZiXianNameModel> getSubRouteList() {
		return SubRouteList;
	}

	public void setSubRouteList(List<ZiXianNameModel> subRouteList) {
		SubRouteList = subRouteList;
	}



}
