/*
 * Reads the date text and launches ViolationsBusActivity with the date, the three spinner
 * selections and the hasSelection flag as extras.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

//查询
class QueryClickListener implements View.OnClickListener {

	final ViolationsBusFragment fragment;

	QueryClickListener(ViolationsBusFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		String date = fragment.changeTimeText.getText().toString();
		System.out.println("得到的时间是" + date);
		// An empty date only shows a toast and starts nothing.
		if (date.equals("") || date == null) {
			Toast.makeText(fragment.activity, "请选择日期", Toast.LENGTH_SHORT).show();
		} else {
			// updateSelection runs before hasSelection is copied into the extras below.
			fragment.updateSelection(fragment.busSpinner);
			Intent intent = new Intent();
			intent.setClass(fragment.activity, ViolationsBusActivity.class);
			intent.putExtra("retime", date);
			// A spinner with no selection sends an empty string instead of leaving the extra out,
			// so all five keys are always present.
			intent.putExtra("spincompany",
					fragment.companySpinner.getSelectedItem() == null ? "" : fragment.companySpinner.getSelectedItem().toString());
			intent.putExtra("spinteam", fragment.busSpinner.getSelectedItem() == null ? "" : fragment.busSpinner.getSelectedItem().toString());
			intent.putExtra("spinroad", fragment.roadSpinner.getSelectedItem() == null ? "" : fragment.roadSpinner.getSelectedItem().toString());
			intent.putExtra("hasXiangxi", fragment.hasSelection);
			fragment.startActivity(intent);// 启动Activity
		}
	}
}
