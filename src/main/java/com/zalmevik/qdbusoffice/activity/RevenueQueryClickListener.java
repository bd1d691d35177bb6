/*
 * Starts the daily revenue list from RevenueDailyFragment's filters. The date is read from
 * timeText, which the date dialog fills, and an empty date only raises a toast.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class RevenueQueryClickListener implements OnClickListener {

	final RevenueDailyFragment fragment;

	RevenueQueryClickListener(RevenueDailyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String retime = fragment.timeText.getText().toString();
		System.out.println("得到的时间是" + retime);
		if (retime.equals("") || retime == null) {
			Toast.makeText(fragment.activity, "请选择日期", Toast.LENGTH_SHORT).show();
		} else {
			// Runs before hasChoice is read into the intent below.
			fragment.checkSpinnerSelected(fragment.busSpinner);
			Intent intent = new Intent();
			intent.setClass(fragment.activity, RevenueDailyListActivity.class);
			intent.putExtra("retime", retime);
			// A spinner with no selection sends an empty string rather than null.
			intent.putExtra("spincompany", fragment.companySpinner.getSelectedItem() == null ? "" : fragment.companySpinner.getSelectedItem().toString());
			intent.putExtra("spinteam", fragment.busSpinner.getSelectedItem() == null ? "" : fragment.busSpinner.getSelectedItem().toString());
			intent.putExtra("spinroad", fragment.roadSpinner.getSelectedItem() == null ? "" : fragment.roadSpinner.getSelectedItem().toString());
			intent.putExtra("hasXiangxi", fragment.hasChoice);
			fragment.startActivity(intent);
		}
	}
}
