/*
 * Drill-down for the daily revenue list. Tapping a row reads its op_jb value and starts either
 * RevenueDailyDetailActivity or another RevenueDailyListActivity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.Map;

class RevenueItemClickListener implements OnItemClickListener {

	final RevenueDailyListActivity activity;

	RevenueItemClickListener(RevenueDailyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// Each row in dataList must be a Map with a non-null op_jb entry, or toString throws.
		// spincompany, spinteam and spinroad all receive this same string.
		intent.putExtra("spincompany", ((Map) activity.dataList.get(position)).get("op_jb").toString());
		intent.putExtra("spinteam", ((Map) activity.dataList.get(position)).get("op_jb").toString());
		intent.putExtra("spinroad", ((Map) activity.dataList.get(position)).get("op_jb").toString());

		String str = ((Map) activity.dataList.get(position)).get("op_jb").toString();
		// A name ending in 路, e.g. "1路", opens the detail screen, anything else another list
		// level.
		if (str.endsWith("路")) {
			intent.setClass(activity, RevenueDailyDetailActivity.class);
			activity.startActivity(intent);
		} else {
			intent.setClass(activity, RevenueDailyListActivity.class);
			activity.startActivity(intent);
		}
	}
}
