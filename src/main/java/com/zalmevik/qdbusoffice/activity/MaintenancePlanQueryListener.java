/*
 * Checks the start and end dates typed into the maintenance plan fragment, then opens the plan
 * detail screen with the bus number and both dates. An empty field gets a toast and stops the
 * query. A range longer than 31 days or an end before the start also gets a toast and stops it. A
 * non-empty bus number is saved through the fragment's app before the screen opens.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class MaintenancePlanQueryListener implements View.OnClickListener {
	final MaintenancePlanFragment planFragment;

	MaintenancePlanQueryListener(MaintenancePlanFragment planFragment) {
		this.planFragment = planFragment;
	}

	@Override
	public void onClick(View view) {
		if (planFragment.startTimeText.getText().toString().trim().equals("")
				|| planFragment.startTimeText.getText().toString() == null) {
			Toast.makeText(planFragment.getActivity(),
					"起始时间不能为空!", Toast.LENGTH_SHORT).show();
		} else if (planFragment.endTimeText.getText().toString().trim()
				.equals("")
				|| planFragment.endTimeText.getText().toString() == null) {
			Toast.makeText(planFragment.getActivity(),
					"结束时间不能为空!", Toast.LENGTH_SHORT).show();
		} else {
			Calendar aCalendar = Calendar.getInstance();
			Calendar bCalendar = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date date1 = null;
			Date date2 = null;
			try {
				// date1 holds the end date and date2 the start date, both parsed as yyyy-MM-dd.
				// Text that does not parse throws ParseException, which is only printed, so the
				// user sees no message.
				date1 = sdf.parse(planFragment.endTimeText.getText().toString()
						.trim());
				date2 = sdf.parse(planFragment.startTimeText.getText()
						.toString().trim());
				aCalendar.setTime(date1);
				bCalendar.setTime(date2);
				long time1 = aCalendar.getTimeInMillis();
				long time2 = bCalendar.getTimeInMillis();
				// Whole days come from integer division of the millisecond difference. For
				// example, an end two days after the start gives 172800000 / 86400000 = 2.
				long between_days = (time1 - time2) / (1000 * 3600 * 24);
				System.out.println("相隔" + between_days + "天");
				// The 31-day test comes first and is strictly greater, so exactly 31 days passes.
				// A reversed range gives a negative count, skips this test and is caught by the
				// order test below.
				if (between_days > 31) {
					Toast.makeText(planFragment.getActivity(),
							"查询的天数不能超过31天！", Toast.LENGTH_SHORT).show();
				} else if (time1 < time2) {
					Toast.makeText(planFragment.getActivity(),
							"结束时间不能早于起始时间！", Toast.LENGTH_SHORT).show();
				} else {
					// An empty bus number is still sent as an empty buselfid extra; only the
					// saving is skipped.
					if (!planFragment.maintenanceEdit.getText().toString().trim().equals("")
							&& planFragment.maintenanceEdit.getText().toString() != null) {
						planFragment.app.saveBusNumber(planFragment.maintenanceEdit.getText().toString().trim());
					}
					Intent intent = new Intent(planFragment.getActivity(),
							MaintancePlanDetailActivity.class);
					intent.putExtra("buselfid", planFragment.maintenanceEdit.getText()
							.toString().trim());
					intent.putExtra("starttime", planFragment.startTimeText.getText()
							.toString().trim());
					intent.putExtra("endtime", planFragment.endTimeText.getText()
							.toString().trim());
					planFragment.startActivity(intent);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}

}
