/*
 * Shows rows built from a list of string-keyed maps rather than model objects. getCount and
 * getItem read the list handed to the constructor, and getItemId returns the position. getView
 * inflates maintenancesel_item only when no recycled row is passed and keeps its nine text views
 * in a MaintenanceSelViewHolder on the tag. It fills each view from the map entry whose key equals
 * the view's id name, such as op_jb for jb.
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

public class MaintenanceSelAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	Context context = null;
	/**
	 * The wildcard type accepts any list of maps with String keys, so a caller can pass, for
	 * example, a List of HashMap<String, Object>.
	 */
	private List<? extends Map<String, ?>> maps;
	private boolean enabled = false;

	public MaintenanceSelAdapter(Context context,
			List<? extends Map<String, ?>> maps, boolean enabled) {
		this.maps = maps;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.enabled = enabled;
	}

	@Override
	public int getCount() {
		return maps.size();
	}

	@Override
	public Object getItem(int position) {
		return maps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MaintenanceSelViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.maintenancesel_item, null);
			holder = new MaintenanceSelViewHolder();
			holder.jb = (TextView) convertView.findViewById(R.id.op_jb);
			holder.income = (TextView) convertView
					.findViewById(R.id.re_income);
			holder.yl = (TextView) convertView.findViewById(R.id.re_yl);
			holder.icsr = (TextView) convertView.findViewById(R.id.re_icsr);
			holder.cgl = (TextView) convertView.findViewById(R.id.re_cgl);
			holder.dkylbl = (TextView) convertView.findViewById(R.id.re_dkylbl);
			holder.xjsrbl = (TextView) convertView.findViewById(R.id.re_xjsrbl);
			holder.yrspxj = (TextView) convertView.findViewById(R.id.re_yrspxj);
			holder.wrspxj = (TextView) convertView.findViewById(R.id.re_wrspxj);
			convertView.setTag(holder);
		} else
			holder = (MaintenanceSelViewHolder) convertView.getTag();

		// Each map must hold all nine keys with non-null values: a missing key or a null value
		// makes get return null, and toString then throws NullPointerException. Values are shown
		// through their own toString, so the number 3.5 shows as 3.5.
		holder.jb.setText(maps.get(position).get("op_jb").toString());
		holder.income.setText(maps.get(position).get("re_income")
				.toString());
		holder.yl.setText(maps.get(position).get("re_yl").toString());
		holder.icsr.setText(maps.get(position).get("re_icsr").toString());
		holder.cgl.setText(maps.get(position).get("re_cgl").toString());
		holder.dkylbl.setText(maps.get(position).get("re_dkylbl")
				.toString());
		holder.xjsrbl.setText(maps.get(position).get("re_xjsrbl")
				.toString());
		holder.yrspxj.setText(maps.get(position).get("re_yrspxj")
				.toString());
		holder.wrspxj.setText(maps.get(position).get("re_wrspxj")
				.toString());

		return convertView;
	}
}
