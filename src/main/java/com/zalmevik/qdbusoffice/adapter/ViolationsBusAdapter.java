/*
 * Shows vehicle violation rows of violationsbus_item, each a Map read by op_jb and eight re_ keys.
 * getView inflates a row only when none is recycled, caches its nine TextViews in a
 * ViolationsBusHolder tag, and refills them from the item at that position on every call.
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

/**
 * 车辆违章列表的适配器
 */

public class ViolationsBusAdapter extends BaseAdapter {
	Context context = null;
	private LayoutInflater inflater;// 用于从Xml中构建View
	private List<? extends Map<String, ?>> items;
	private boolean flag = false;

	public ViolationsBusAdapter(Context context, List<? extends Map<String, ?>> items, boolean flag) {
		this.items = items;
		// 获得布局服务，提供从Xml中构建View
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.flag = flag;

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViolationsBusHolder viewHolder = null;
		if (null == convertView) {
			// Inflated only when the ListView has no recycled row to reuse.
			convertView = inflater.inflate(R.layout.violationsbus_item, null);

			viewHolder = new ViolationsBusHolder();

			viewHolder.opJb = (TextView) convertView.findViewById(R.id.op_jb);
			viewHolder.reIncome = (TextView) convertView
					.findViewById(R.id.re_income);
			viewHolder.reYl = (TextView) convertView.findViewById(R.id.re_yl);
			viewHolder.reIcsr = (TextView) convertView.findViewById(R.id.re_icsr);
			viewHolder.reCgl = (TextView) convertView.findViewById(R.id.re_cgl);
			viewHolder.reDkylbl = (TextView) convertView
					.findViewById(R.id.re_dkylbl);
			viewHolder.reXjsrbl = (TextView) convertView
					.findViewById(R.id.re_xjsrbl);
			viewHolder.reYrspxj = (TextView) convertView
					.findViewById(R.id.re_yrspxj);
			viewHolder.reWrspxj = (TextView) convertView
					.findViewById(R.id.re_wrspxj);

			// The holder is kept on the tag so later binds skip the view lookups.
			convertView.setTag(viewHolder);

		} else {
			// A recycled row reuses its holder; all nine fields are overwritten below.
			viewHolder = (ViolationsBusHolder) convertView.getTag();
		}

		// Every key must map to a non-null value because each is turned into text with toString;
		// for example, a map lacking re_cgl throws a NullPointerException when its row is bound.
		viewHolder.opJb.setText(items.get(position).get("op_jb").toString());
		viewHolder.reIncome.setText(items.get(position).get("re_income").toString());
		viewHolder.reYl.setText(items.get(position).get("re_yl").toString());
		viewHolder.reIcsr.setText(items.get(position).get("re_icsr").toString());
		viewHolder.reCgl.setText(items.get(position).get("re_cgl").toString());
		// Values of any type are shown by their toString text.
		viewHolder.reDkylbl.setText(items.get(position).get("re_dkylbl")
				.toString());
		viewHolder.reXjsrbl.setText(items.get(position).get("re_xjsrbl")
				.toString());
		viewHolder.reYrspxj.setText(items.get(position).get("re_yrspxj")
				.toString());
		viewHolder.reWrspxj.setText(items.get(position).get("re_wrspxj")
				.toString());

		return convertView;

	}

}
