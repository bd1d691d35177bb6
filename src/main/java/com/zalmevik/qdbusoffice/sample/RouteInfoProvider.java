package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.RouteInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RouteInfoProvider
{
	
	/**
	 * Returns a new list of nine routes in this fixed order, each carrying only a routeName, so a
	 * caller may modify it without affecting later calls.
	 */
	public List<RouteInfo> getRouteList(RouteInfo ri)
	{
		HashMap<String, String> datas = new HashMap<String, String>();
		List<RouteInfo> routeList = new ArrayList<RouteInfo>();			//路线
		
		RouteInfo rr = new RouteInfo();
		rr.setRouteName("303");
		routeList.add(rr);
		
		rr = new RouteInfo();
		rr.setRouteName("608");
		routeList.add(rr);
		
		rr = new RouteInfo();
		rr.setRouteName("372");
		routeList.add(rr);
		
		rr = new RouteInfo();
		rr.setRouteName("375");
		routeList.add(rr);
		
		rr = new RouteInfo();
		rr.setRouteName("374");
		routeList.add(rr);
		
		rr = new RouteInfo();
		rr.setRouteName("229");
		routeList.add(rr);
		
		rr = new RouteInfo();
		rr.setRouteName("116");
		routeList.add(rr);
		
		rr = new RouteInfo();
		rr.setRouteName("553");
		routeList.add(rr);
		
		rr = new RouteInfo();
		rr.setRouteName("111");
		routeList.add(rr);
		
		
		return routeList;
	}
	
}
