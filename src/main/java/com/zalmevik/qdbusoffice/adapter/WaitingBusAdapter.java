/*
 * Shows waiting-bus rows of waitingbus_item, each a Map read by the keys op_jb, op_pc, op_lc,
 * op_jh, op_wc and op_ys, plus a detail button. getView reuses rows through a WaitingBusHolder
 * tag, fills the six texts, shows the button only for op_jb values ending in 路, and gives the
 * button a RouteClickListener built from this adapter and the position.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.util.List;
import java.util.Map;

/**
 * 等车列表的适配器
 */
public class WaitingBusAdapter extends BaseAdapter {
	Context context = null;
	String selected = "";

	List<? extends Map<String, ?>> items;
	private LayoutInflater inflater;
	List<String[]> rows;

	public WaitingBusAdapter(Context context, List<? extends Map<String, ?>> items) {
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;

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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		WaitingBusHolder viewHolder = null;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.waitingbus_item, null);

			viewHolder = new WaitingBusHolder();

			viewHolder.opJb = (TextView) convertView.findViewById(R.id.op_jb);
			viewHolder.opPc = (TextView) convertView.findViewById(R.id.op_pc);
			viewHolder.opLc = (TextView) convertView.findViewById(R.id.op_lc);
			viewHolder.opJh = (TextView) convertView.findViewById(R.id.op_jh);
			viewHolder.opWc = (TextView) convertView.findViewById(R.id.op_wc);
			viewHolder.opYs = (TextView) convertView.findViewById(R.id.op_ys);

			// The button is looked up once and then travels with the recycled row.
			viewHolder.opXiangxi = (Button) convertView
					.findViewById(R.id.op_xiangxi);

			convertView.setTag(viewHolder);

		} else {

			viewHolder = (WaitingBusHolder) convertView.getTag();
		}

		// Each value is turned into text with toString, so every key must hold a non-null value or
		// binding throws.
		viewHolder.opJb.setText(items.get(position).get("op_jb").toString());
		viewHolder.opPc.setText(items.get(position).get("op_pc").toString());
		viewHolder.opLc.setText(items.get(position).get("op_lc").toString());
		viewHolder.opJh.setText(items.get(position).get("op_jh").toString());
		viewHolder.opWc.setText(items.get(position).get("op_wc").toString());
		viewHolder.opYs.setText(items.get(position).get("op_ys").toString());

		String jibie;
		// Example: "1路" ends in 路 and shows the button, "一路队" does not.
		jibie = items.get(position).get("op_jb").toString();

		// 线路级别的条目才显示详情按钮
		if (jibie.endsWith("路")) {
			System.out.println("等于路了");
			viewHolder.opXiangxi.setVisibility(View.VISIBLE);
		} else {
			// Visibility must be set on every bind, since a recycled row may come from a 路 row
			// whose button was visible.
			viewHolder.opXiangxi.setVisibility(View.GONE);
		}
		// A fresh listener is set on each bind, even when the button is hidden, so the position
		// stays current for recycled rows.
		viewHolder.opXiangxi.setOnClickListener(new RouteClickListener(this,
				position));

		return convertView;

	}

}
