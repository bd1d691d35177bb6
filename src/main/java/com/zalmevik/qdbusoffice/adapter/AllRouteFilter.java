/*
 * Filters AllRouteAdapter's routes by name prefix, working from an unfiltered snapshot kept in the
 * adapter, so a shorter or empty prefix can bring back rows an earlier filter removed.
 * performFiltering builds the result list, and publishResults swaps it into the adapter and tells
 * the list to redraw.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.Filter;

import com.zalmevik.qdbusoffice.model.AllRoute;

import java.util.ArrayList;
import java.util.List;

/**
 * 过滤类
 */
class AllRouteFilter extends Filter {
	final AllRouteAdapter adapter;

	AllRouteFilter(AllRouteAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	// 过滤函数
	@Override
	protected FilterResults performFiltering(CharSequence prefix) {
		FilterResults results = new FilterResults();
		// 当filteredRoutes为空的时候保存原始列表
		if (adapter.filteredRoutes == null) {
			adapter.filteredRoutes = new ArrayList<AllRoute>(adapter.routes);
		}

		// A null or empty prefix returns the snapshot list itself, so afterwards adapter.routes
		// and filteredRoutes are the same list object.
		if (prefix == null || prefix.length() == 0) {
			ArrayList<AllRoute> list = adapter.filteredRoutes;
			results.values = list;
			results.count = list.size();

		} else {
			// Only the prefix is upper-cased; names are compared as stored. So "k1" becomes "K1"
			// and matches "K12" but not "k12".
			String prefixString = prefix.toString().toUpperCase();

			final ArrayList<AllRoute> list = adapter.filteredRoutes;

			final int count = list.size();

			ArrayList<AllRoute> newRoutes = new ArrayList<AllRoute>(count);

			for (int i = 0; i < count; i++) {
				final AllRoute route = list.get(i);
				if (route != null && route.getRouteName() != null
						&& route.getRouteName().startsWith(prefixString)) {
					newRoutes.add(route);
				}
			}
			results.values = newRoutes;
			results.count = newRoutes.size();
		}
		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void publishResults(CharSequence constraint,
			FilterResults results) {
		adapter.routes = (List<AllRoute>) results.values;
		// An empty result invalidates the data set instead of only notifying a change.
		if (results.count > 0) {
			adapter.notifyDataSetChanged();
		} else {
			adapter.notifyDataSetInvalidated();

		}
	}
}
