package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalmevik.qdbusoffice.model.MileageSituationInfo;

/**
 * Opens the detail screen for the tapped driver row in monthly mode ("bj" = "yue").
 */
class MileageSituationListItemClickListener implements AdapterView.OnItemClickListener {
	final MileageSituationListActivity activity;

	MileageSituationListItemClickListener(
			MileageSituationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 通过下标得到对应的信息
		MileageSituationInfo info = activity.records
				.get(position);
		// 传递到查询页面查看详细信息
		Intent intent = new Intent(activity.context,
				MileageSituationDetailActivity.class);
		// The list's query month is passed as the detail query time, together with the row's driver
		// id.
		intent.putExtra("startTime", activity.queryDate);
		intent.putExtra("driverID", info.getDriverID());
		intent.putExtra("bj", "yue");
		activity.startActivity(intent);

	}
}
