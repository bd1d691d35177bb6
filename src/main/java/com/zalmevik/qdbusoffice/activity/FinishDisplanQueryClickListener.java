/*
 * Joins the three picker values into a date string and opens FinishDisplanListActivity with that
 * string as the "querydate" extra.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

class FinishDisplanQueryClickListener implements View.OnClickListener {
	final FinishDisplanQueryActivity activity;

	FinishDisplanQueryClickListener(FinishDisplanQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			Intent intent = new Intent(activity.activity,
					FinishDisplanListActivity.class);
			int year = activity.yearPicker.getValue();
			int month = activity.monthPicker.getValue();
			int day = activity.dayPicker.getValue();
			// The values are joined without zero padding, so month 3 and day 7 give "<year>-3-7".
			String selectDate = String.valueOf(year) + "-" + String.valueOf(month) + "-" + String.valueOf(day);
			intent.putExtra("querydate", selectDate);
			System.out.println("得到的selectDate是"+selectDate);
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
