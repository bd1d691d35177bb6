/*
 * Binds FinishDisplan records to finishdisplan_item rows with ten TextViews and no labels. getView
 * inflates a row once and keeps its views in a FinishDisplanHolder as the view tag, reusing that
 * holder for recycled rows. It then writes each record field after an empty string, which turns
 * any value into text.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.FinishDisplan;

import java.util.List;

/**
 * 完成班次查询列表
 *
 */
public class FinishDisplanAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<FinishDisplan> data;
	Context context = null;

	public FinishDisplanAdapter(Context context, List<FinishDisplan> data1) {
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
	 * Ids are plain positions, so they follow the slot rather than the record.
	 */
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FinishDisplanHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.finishdisplan_item, null);

			holder = new FinishDisplanHolder();
			holder.routeNameText = (TextView) convertView
					.findViewById(R.id.finish_routename);
			holder.mileText = (TextView) convertView
					.findViewById(R.id.finish_mile);
			holder.shiftNumText = (TextView) convertView
					.findViewById(R.id.finish_shiftnum);
			holder.cardIdText = (TextView) convertView
					.findViewById(R.id.finish_cardid);
			holder.sequenceNumText = (TextView) convertView
					.findViewById(R.id.finish_sequencenum);
			holder.leaveTimeText = (TextView) convertView
					.findViewById(R.id.finish_leavetime);
			holder.arriveTimeText = (TextView) convertView
					.findViewById(R.id.finish_arrivetime);
			holder.startStationText = (TextView) convertView
					.findViewById(R.id.finish_startstation);
			holder.endStationText = (TextView) convertView
					.findViewById(R.id.finish_endstation);
			holder.recTypeText = (TextView) convertView
					.findViewById(R.id.finish_rectype);

			convertView.setTag(holder);
		} else {
			holder = (FinishDisplanHolder) convertView.getTag();
		}

		// Prepending "" converts numbers and objects to strings. A null route name would display
		// as the text null, unlike the station fields below.
		holder.routeNameText.setText("" + data.get(position).getRouteName());
		holder.mileText.setText("" + data.get(position).getMile());
		holder.shiftNumText.setText("" + data.get(position).getShiftNum());
		// The card id view shows the record's bus name.
		holder.cardIdText.setText("" + data.get(position).getBusname());
		// If getSeqNum yields a floating value, the (int) cast truncates it before formatting,
		// e.g. 3.7 shows as 3.
		holder.sequenceNumText
				.setText("" + String.valueOf((int) data.get(position).getSeqNum()));
		holder.leaveTimeText.setText("" + data.get(position).getLeaveTime());
		holder.arriveTimeText.setText("" + data.get(position).getArriveTime());
		// Null, the text "null" and empty all clear the start station view. The null test comes
		// first so equals is never called on null.
		if (data.get(position).getStartStation()==null||data.get(position).getStartStation().equals("null")||"".equals(data.get(position).getStartStation())) {
			holder.startStationText.setText("");
		} else {
			holder.startStationText.setText("" + data.get(position).getStartStation());
		}
		// Same rule for the end station: absent values leave the view empty instead of showing
		// null.
		if (data.get(position).getEndStaion()==null||data.get(position).getEndStaion().equals("null")||"".equals(data.get(position).getEndStaion())) {
			holder.endStationText.setText("");
		} else {
			holder.endStationText.setText("" + data.get(position).getEndStaion());
		}
		// The record type is written through the same "" concatenation, so null shows as the text
		// null.
		holder.recTypeText.setText("" + data.get(position).getRectype());

		return convertView;
	}
}
