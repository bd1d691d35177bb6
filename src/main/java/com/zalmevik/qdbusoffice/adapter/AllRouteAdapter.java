/*
 * Lists routes by name and id and supports prefix filtering through AllRouteFilter. The filter
 * replaces the routes field with its result, so getCount, getItem and getView read whichever list
 * the latest filtering produced. filteredRoutes holds the unfiltered copy the filter works from.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.AllRoute;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部路线消息列表项适配器
 */
public class AllRouteAdapter extends BaseAdapter implements Filterable {
	Context context=null;
	List<AllRoute> routes;
	private LayoutInflater inflater;
	/**
	 * Unfiltered snapshot of routes. It stays null until AllRouteFilter fills it on its first run.
	 */
	ArrayList<AllRoute> filteredRoutes;
	private AllRouteFilter routeFilter;
	public AllRouteAdapter(Context context, List<AllRoute> routes) {
		this.routes = routes;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context=context;
	}

	@Override
	public int getCount() {
		return routes.size();
	}


	/**
	 * Creates the filter lazily and returns the same instance afterwards, so its snapshot state
	 * lives on in this adapter's fields.
	 */
	@Override
	public Filter getFilter() {
		if (routeFilter == null){
			routeFilter = new AllRouteFilter(this);
		}
		 return routeFilter;
	}

	@Override
	public Object getItem(int position) {
		return this.routes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AllRouteHolder holder;
		// Read through getItem, so it comes from the current, possibly filtered list.
		AllRoute route = (AllRoute) this.getItem(position);

		// convertView为null的时候初始化convertView。
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.antu_text_item, null);
			holder = new AllRouteHolder();
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.routeId = (TextView) convertView.findViewById(R.id.portId);
			convertView.setTag(holder);
		} else {
			holder = (AllRouteHolder) convertView.getTag();
		}
		holder.name.setText(route.getRouteName());
		// Concatenating with an empty string turns the id into text before it is set.
		holder.routeId.setText("" + route.getRouteId());
		return convertView;
	}
}
