/*
 * Sends a station query for the sub-route chosen in the radio group, looking up its ID by name.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;

class SubLineQueryClickListener implements android.view.View.OnClickListener {
	final RouteLinesResponseListener listener;

	SubLineQueryClickListener(RouteLinesResponseListener routelinesresponselistener) {
		listener = routelinesresponselistener;
	}

	public void onClick(View view) {
		// An empty selectedName means no button was checked yet.
		if (listener.activity.selectedName.equals(""))
			Toast.makeText(listener.activity, "请选择一个要查找的支线线路！", Toast.LENGTH_SHORT).show();
		else {
			// A name missing from the map gives null, which appears as the text null in the URL.
			String s = listener.activity.subrouteIds.get(listener.activity.selectedName);
			System.out.println("得到的subrouteID是::::::" + s);
			String url1 = "http://203.0.113.10:1001/OfficeServiceQ/Query_RouteStation/?subRouteID=" + s;
			AbHttpUtil.getInstance(listener.activity).get(url1,
					new BusRouteResponseListener(this));
		}
	}
}
