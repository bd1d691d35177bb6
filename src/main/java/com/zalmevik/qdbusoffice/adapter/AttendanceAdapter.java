/*
 * Shows one level of attendance figures as rows of attendance_item, each row a Map read by the
 * keys op_jb, op_pc, op_lc, op_jh, op_wc and op_ys. getView reuses rows through an
 * AttendanceHolder tag and, on each bind, attaches an AttendanceClickListener to the row's ll_item
 * view. That listener reads and overwrites this adapter's package-visible fields, so the adapter
 * and its listeners share state.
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
 * 考勤列表的适配器
 */
public class AttendanceAdapter extends BaseAdapter {
	Context context = null;
	/**
	 * Set by the click listener to the tapped row's op_jb value.
	 */
	String selected = "";
	/**
	 * Read by the click listener, where the value "1" decides whether the 路队 levels get any route
	 * rows.
	 */
	String company = "";

	List<? extends Map<String, ?>> items;
	private LayoutInflater inflater;
	/**
	 * Replaced by each click and sent as the next screen's data.
	 */
	List<String[]> rows;

	public AttendanceAdapter(Context context,
			List<? extends Map<String, ?>> items, String company) {
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.company = company;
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

		AttendanceHolder viewHolder = null;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.attendance_item, null);

			viewHolder = new AttendanceHolder();

			viewHolder.opJb = (TextView) convertView.findViewById(R.id.op_jb);
			viewHolder.opPc = (TextView) convertView.findViewById(R.id.op_pc);
			viewHolder.opLc = (TextView) convertView.findViewById(R.id.op_lc);
			viewHolder.opJh = (TextView) convertView.findViewById(R.id.op_jh);
			viewHolder.opWc = (TextView) convertView.findViewById(R.id.op_wc);
			viewHolder.opYs = (TextView) convertView.findViewById(R.id.op_ys);

			String jibie;
			jibie = items.get(position).get("op_jb").toString();

			if (jibie.endsWith("路")) {
				System.out.println("等于路了");
			}

			convertView.setTag(viewHolder);

		} else {

			viewHolder = (AttendanceHolder) convertView.getTag();
		}

		// Each value is turned into text with toString, so every key must be present with a
		// non-null value or the bind throws.
		viewHolder.opJb.setText(items.get(position).get("op_jb").toString());
		viewHolder.opPc.setText(items.get(position).get("op_pc").toString());
		viewHolder.opLc.setText(items.get(position).get("op_lc").toString());
		viewHolder.opJh.setText(items.get(position).get("op_jh").toString());
		viewHolder.opWc.setText(items.get(position).get("op_wc").toString());
		viewHolder.opYs.setText(items.get(position).get("op_ys").toString());

		// A fresh listener is set on each bind so a recycled row reports its current position, not
		// the one it was created for.
		convertView.findViewById(R.id.ll_item).setOnClickListener(
				new AttendanceClickListener(this, position));

		return convertView;

	}

}
