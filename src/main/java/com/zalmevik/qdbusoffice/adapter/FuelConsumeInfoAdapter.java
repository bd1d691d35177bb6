/*
 * Binds FuelConsumeInfo records to fuelconsumedetail_item rows showing time, amount, route and
 * fuel type. getView inflates a row once, caches the four TextViews in a FuelConsumeInfoHolder
 * stored as the tag, and refills them from the record at that position on each call.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.FuelConsumeInfo;

import java.util.List;

/**
 * 油耗明细列表
 *
 */
public class FuelConsumeInfoAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<FuelConsumeInfo> data;
	Context context = null;

	public FuelConsumeInfoAdapter(Context context,
			List<FuelConsumeInfo> data1) {
		this.data = data1;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	/**
	 * The row id is the position, not a field of the record.
	 */
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		FuelConsumeInfoHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.fuelconsumedetail_item, null);

			holder = new FuelConsumeInfoHolder();
			holder.timeText = (TextView) convertView.findViewById(R.id.fcd_time);
			holder.countText = (TextView) convertView
					.findViewById(R.id.fcd_count);
			holder.routeText = (TextView) convertView.findViewById(R.id.fcd_route);
			holder.typeText = (TextView) convertView
					.findViewById(R.id.fcd_type);

			convertView.setTag(holder);
		} else {
			// A recycled row brings its holder back through the tag, so no view lookup is
			// repeated.
			holder = (FuelConsumeInfoHolder) convertView.getTag();
		}
		// toString is called on each getter result, so a null in any of the four fields throws a
		// NullPointerException while the row is drawn.
		holder.timeText.setText(data.get(position).getRunningdate().toString());
		holder.countText.setText(data.get(position).getFuelnum().toString());
		holder.routeText.setText(data.get(position).getRoutename().toString());
		holder.typeText.setText(data.get(position).getFuelname().toString());

		return convertView;
	}
}
