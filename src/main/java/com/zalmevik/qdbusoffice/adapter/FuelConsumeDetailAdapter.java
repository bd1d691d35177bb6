/*
 * Renders FuelConsumeInfo records as rows of bus name, time, route name, getFuelnum and fuel type.
 * The constructor fixes the list and a single time string. getCount and getItem read that list,
 * and getItemId returns the position itself. getView inflates fuelconsumedetailri_item only for a
 * fresh row and caches its five text views in a FuelConsumeDetailViewHolder kept as the row tag.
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

public class FuelConsumeDetailAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	Context context = null;
	private List<FuelConsumeInfo> fuelConsumeInfos;
	private String time="";

	public FuelConsumeDetailAdapter(Context context,
			List<FuelConsumeInfo> fuelConsumeInfos,String time) {
		this.fuelConsumeInfos = fuelConsumeInfos;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.time=time;
	}

	@Override
	public int getCount() {
		return fuelConsumeInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return fuelConsumeInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		FuelConsumeDetailViewHolder holder;
		if (convertView == null) 
		{
			convertView = inflater.inflate(R.layout.fuelconsumedetailri_item,
					null);
			holder = new FuelConsumeDetailViewHolder();
			holder.busName = (TextView) convertView
					.findViewById(R.id.fcd_ribusname);
			holder.time = (TextView) convertView.findViewById(R.id.fcd_ritime);
			holder.route = (TextView) convertView
					.findViewById(R.id.fcd_riroute);
			holder.count = (TextView) convertView
					.findViewById(R.id.fcd_ricount);
			holder.type = (TextView) convertView.findViewById(R.id.fcd_ritype);
			convertView.setTag(holder);
		} else
			holder = (FuelConsumeDetailViewHolder) convertView.getTag();

		// Concatenating with an empty string turns each getter result into text and writes null as
		// the word null instead of throwing.
		holder.busName.setText(fuelConsumeInfos.get(position).getBusname()+"");
		// Every row shows the same time text given to the constructor, not a value taken from its
		// own record.
		holder.time.setText(time);
		holder.route.setText(fuelConsumeInfos.get(position).getRoutename()+"");
		holder.count.setText(fuelConsumeInfos.get(position).getFuelnum()+"");
		holder.type.setText(fuelConsumeInfos.get(position).getFueltype()+"");

		return convertView;

	}

}
