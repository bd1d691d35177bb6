/*
 * Returns a fixed list of nine route entries, each holding only a route name, rebuilt in the same
 * order on every call.
 */
package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.AllRoute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RouteInfoProvider
{
	
	public List<AllRoute> getRouteList(AllRoute ri)
	{
		HashMap<String, String> datas = new HashMap<String, String>();
		List<AllRoute> routeList = new ArrayList<AllRoute>();			//路线
		
		// rr is reassigned to a new object before each name is set, so every list element is a
		// distinct instance rather than one object added nine times.
		AllRoute rr = new AllRoute();
		rr.setRouteName("303");
		routeList.add(rr);
		
		rr = new AllRoute();
		rr.setRouteName("608");
		routeList.add(rr);
		
		rr = new AllRoute();
		rr.setRouteName("372");
		routeList.add(rr);
		
		rr = new AllRoute();
		rr.setRouteName("375");
		routeList.add(rr);
		
		rr = new AllRoute();
		rr.setRouteName("374");
		routeList.add(rr);
		
		rr = new AllRoute();
		rr.setRouteName("229");
		routeList.add(rr);
		
		rr = new AllRoute();
		rr.setRouteName("116");
		routeList.add(rr);
		
		rr = new AllRoute();
		rr.setRouteName("553");
		routeList.add(rr);
		
		rr = new AllRoute();
		rr.setRouteName("111");
		routeList.add(rr);
		
		
		return routeList;
	}
	
}
