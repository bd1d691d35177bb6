/*
 * Checks that a date has been chosen in the selection fragment. It then opens the maintenance
 * result screen with that date, the three spinner choices and the hasSelection flag.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class MaintenanceSelQueryListener implements View.OnClickListener {
	final MaintenanceSelFragment selFragment;

	MaintenanceSelQueryListener(MaintenanceSelFragment selFragment) {
		this.selFragment = selFragment;
	}

	@Override
	public void onClick(View view) {
		String retime = selFragment.changeTimeText.getText().toString();
		System.out.println("得到的时间是" + retime);
		// Empty date text shows a toast and opens nothing.
		if (retime.equals("") || retime == null) {
			Toast.makeText(selFragment.activity, "请选择日期",
					Toast.LENGTH_SHORT).show();
		} else {
			// hasSelection is refreshed from busSpinner just before it is sent, because the
			// company listener resets it to false on every change.
			selFragment.updateHasSelection(selFragment.busSpinner);
			Intent intent = new Intent();
			intent.setClass(selFragment.activity,
					MaintenanceSelActivity.class);
			intent.putExtra("retime", retime);
			// A spinner with no selected item, for example one with an empty adapter, sends an
			// empty string instead of null.
			intent.putExtra(
					"spincompany",
					selFragment.companySpinner.getSelectedItem() == null ? ""
							: selFragment.companySpinner.getSelectedItem()
									.toString());
			intent.putExtra(
					"spinteam",
					selFragment.busSpinner.getSelectedItem() == null ? ""
							: selFragment.busSpinner.getSelectedItem()
									.toString());
			intent.putExtra(
					"spinroad",
					selFragment.roadSpinner.getSelectedItem() == null ? ""
							: selFragment.roadSpinner.getSelectedItem()
									.toString());
			intent.putExtra("hasXiangxi", selFragment.hasSelection);
			selFragment.startActivity(intent);
		}
	}
}
