/*
 * Opens the alert detail screen for a tapped row of the alert summary list. It takes that row's
 * alert type and bus name, plus the activity's queryDate.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalmevik.qdbusoffice.model.AlertSum;

class AlertInfoItemClickListener implements AdapterView.OnItemClickListener {
	final AlertInfoListActivity activity;

	AlertInfoItemClickListener(AlertInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes alertSums directly, so that list must stay in the same order as the
		// rows the list view shows.
		AlertSum alertSum = activity.alertSums.get(position);
		// 查看详细信息
		Intent intent = new Intent(activity.context,
				AlertDetailActivity.class);
		intent.putExtra("alertType", alertSum.getAlertType());
		intent.putExtra("startTime", activity.queryDate);
		// The same queryDate goes in as both startTime and endTime, so the detail query's range
		// starts and ends at one value.
		intent.putExtra("endTime", activity.queryDate);
		intent.putExtra("Buselfid", activity.alertSums
				.get(position).getBusname());
		activity.startActivity(intent);
	}
}
