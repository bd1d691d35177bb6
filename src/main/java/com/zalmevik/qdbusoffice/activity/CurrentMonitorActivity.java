/*
 * Lists every route that RouteInfoProvider returns, one map per route keyed by "routeName", in a
 * RouteListAdapter. Taps go to MonitorItemClickListener, which is built with this activity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ab.activity.AbActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.RouteListAdapter;
import com.zalmevik.qdbusoffice.model.AllRoute;
import com.zalmevik.qdbusoffice.sample.RouteInfoProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实时监控：可监控的线路列表，点击一条线路打开它的地图
 */
public class CurrentMonitorActivity extends AbActivity {
	Context context;
	RouteListAdapter routeAdapter;
	private ListView listView;
	private RouteInfoProvider routeProvider = new RouteInfoProvider();

	private List<Map<String, String>> loadRoutes() {
		List<Map<String, String>> items = new ArrayList<Map<String, String>>();
		// getRouteList is called with null, and the returned order becomes the display order.
		List<AllRoute> routes = routeProvider.getRouteList(null);
		for (int i = 0; i < routes.size(); i++) {
			Map<String, String> item = new HashMap<String, String>();
			item.put("routeName", routes.get(i).getRouteName());
			items.add(item);
		}
		return items;
	}

	public void ib_left_OnClick(View v) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.current_monitor_layout);
		context = this;
		listView = (ListView) findViewById(R.id.route_list_view);
		// Routes are loaded once in onCreate; nothing here reloads them.
		routeAdapter = new RouteListAdapter(this, loadRoutes());
		listView.setAdapter(routeAdapter);
		listView.setOnItemClickListener(new MonitorItemClickListener(this));
	}
}
