/*
 * Shows a list of alert summaries as rows, each numbered from 1 and showing a bus name, an alert
 * type with its count, and a run date. The constructor keeps a reference to the list passed in
 * rather than a copy, so count, item lookup and row building all read that same list. Changing the
 * list and notifying the adapter therefore updates the screen.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.AlertSum;

import java.util.List;

/**
 * 报警信息适配器
 */
public class AlertSumAdapter extends BaseAdapter {
	Context context = null;
	private List<AlertSum> alertSums;
	private LayoutInflater inflater;

	public AlertSumAdapter(Context context, List<AlertSum> alertSums) {
		this.alertSums = alertSums;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		return alertSums.size();
	}

	@Override
	public Object getItem(int arg0) {
		return this.alertSums.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	/**
	 * Reuses a recycled view when the list offers one. Otherwise it inflates the row layout and
	 * looks up its child views once, caching them in the view's tag for later reuse.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageItemHolder holder;

		// convertView为null的时候初始化convertView。
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.alertinfo_list_item, null);
			holder = new ImageItemHolder();
			try{
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_number);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.tv_routeName);
			holder.detailText = (TextView) convertView.findViewById(R.id.tv_alertType);
			holder.valueText = (TextView) convertView.findViewById(R.id.Billdate);
			holder.icon = (ImageView) convertView.findViewById(R.id.iv_indicator);
			}catch(Exception exception){}

			convertView.setTag(holder);
		} else {
			holder = (ImageItemHolder) convertView.getTag();
		}

		// The row number is 1-based, so position 0 shows "1".
		holder.titleText.setText(String.valueOf(position + 1));
		holder.subtitleText.setText(alertSums.get(position).getBusname()
				.toString());
		// The alert type and the count are joined and followed by a fixed count word, so type A
		// with num 3 gives "A3次".
		holder.detailText.setText(String.valueOf(alertSums.get(position).getAlertType())
				+ alertSums.get(position).getNum() + "次".toString());
		holder.valueText.setText(alertSums.get(position).getRundate()
				.toString());

		return convertView;
	}

}
