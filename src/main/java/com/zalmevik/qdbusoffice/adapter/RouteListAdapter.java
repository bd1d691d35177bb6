/*
 * Shows a numbered list of route names read from the routeName key of each map, reusing recycled
 * row views through a holder kept in the view tag. routeName must be non-null for every entry,
 * because toString is called on it.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.util.List;
import java.util.Map;

public class RouteListAdapter extends BaseAdapter {
	Context context = null;
	private List<? extends Map<String, ?>> items;
	
	private LayoutInflater inflater;
	
	public RouteListAdapter(Context context,
			List<? extends Map<String, ?>> items) {
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return this.items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RouteListHolder holder;
		// convertView为null的时候初始化convertView。
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.route_list_item, null);

			holder = new RouteListHolder();

			

			holder.routeName = (TextView) convertView.findViewById(R.id.tv_routeName);
			holder.number = (TextView) convertView.findViewById(R.id.tv_number);
			convertView.setTag(holder);
		} else {
			holder = (RouteListHolder) convertView.getTag();
		}
		
		// Numbering starts at zero, so the first row shows "0" and the tenth shows "9".
		// String.valueOf is needed because setText with an int would look the number up as a
		// string resource.
		holder.number.setText(String.valueOf(position));
		holder.routeName.setText(this.items.get(position).get("routeName").toString());
		

		return convertView;
	}


}
