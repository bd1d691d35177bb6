/*
 * Binds FuelConsumeSum records to fuelconsume_item rows with a row number, bus, fuel and date.
 * getView inflates a row once and keeps its TextViews in a FuelConsumeSumHolder as the view tag.
 * It then writes the values for the current position, reusing the holder when the list view
 * supplies a recycled row.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.FuelConsumeSum;

import java.util.List;

/**
 * 油耗汇总列表
 *
 */
public class FuelConsumeSumAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<FuelConsumeSum> data;
	Context context = null;

	public FuelConsumeSumAdapter(Context context,
			List<FuelConsumeSum> data1) {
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

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		FuelConsumeSumHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.fuelconsume_item, null);

			holder = new FuelConsumeSumHolder();
			holder.numberText = (TextView) convertView
					.findViewById(R.id.tv_number);
			holder.busText = (TextView) convertView
					.findViewById(R.id.tv_Busname);
			holder.fuelText = (TextView) convertView.findViewById(R.id.tv_Fuel);
			holder.dateText = (TextView) convertView
					.findViewById(R.id.tv_Runningdate);

			convertView.setTag(holder);
		} else {
			holder = (FuelConsumeSumHolder) convertView.getTag();
		}
		// Rows are numbered from 1: position 4 shows 5.
		holder.numberText.setText(String.valueOf(position + 1));
		holder.busText.setText(data.get(position).getBusname());
		// Fuel name and amount share one view, separated by a space; name A and amount 12 give "A
		// 12". A null name becomes the text null through concatenation.
		holder.fuelText.setText(data.get(position).getFuelname() + " "+data.get(position).getFuelnum());
		holder.dateText.setText(data.get(position).getRunningdate());

		return convertView;
	}
}
