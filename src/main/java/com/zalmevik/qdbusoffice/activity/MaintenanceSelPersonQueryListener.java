/*
 * Checks the start and end dates of the person maintenance query, then opens the person result
 * screen with the keyword, start and end. Unlike the plan query, a reversed range is rejected
 * first, and the 31-day limit applies only when the keyword field is empty. A non-empty keyword is
 * saved as a bus number through the fragment's app.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class MaintenanceSelPersonQueryListener implements View.OnClickListener {
	final MaintenanceSelPersonFragment personFragment;

	MaintenanceSelPersonQueryListener(MaintenanceSelPersonFragment personFragment) {
		this.personFragment = personFragment;
	}

	@Override
	public void onClick(View view) {
		if (personFragment.startTimeText.getText().toString().trim().equals("") || personFragment.startTimeText.getText().toString() == null) {
			Toast.makeText(personFragment.getActivity(), "起始时间不能为空!", Toast.LENGTH_SHORT).show();
		} else if (personFragment.endTimeText.getText().toString().trim().equals("") || personFragment.endTimeText.getText().toString() == null) {
			Toast.makeText(personFragment.getActivity(), "结束时间不能为空!", Toast.LENGTH_SHORT).show();
		} else {
			// 判断输入的车号为空和时间段是否超过31天
			Calendar aCalendar = Calendar.getInstance();
			Calendar bCalendar = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date date1 = null;
			Date date2 = null;
			try {
				date1 = sdf.parse(personFragment.endTimeText.getText().toString().trim());
				date2 = sdf.parse(personFragment.startTimeText.getText().toString().trim());
				aCalendar.setTime(date1);
				bCalendar.setTime(date2);
				long time1 = aCalendar.getTimeInMillis();
				long time2 = bCalendar.getTimeInMillis();
				// Days between the dates come from integer division. For example, an end two days
				// after the start gives 172800000 / 86400000 = 2.
				long between_days = (time1 - time2) / (1000 * 3600 * 24);
				System.out.println("相隔" + between_days + "天");
				// This check runs before the keyword test, so a reversed range always gets this
				// message. Each rejection returns early and skips the screen launch.
				if (time1 < time2) {
					Toast.makeText(personFragment.getActivity(), "结束时间不能早于起始时间！", Toast.LENGTH_SHORT).show();
					return;
				}
				if (personFragment.keywordEdit.getText().toString().trim().equals("")
						|| personFragment.keywordEdit.getText().toString() == null) {
					// With a keyword, any length of range is accepted. Without one, exactly 31
					// days still passes because the test is strictly greater.
					if (between_days > 31) {
						Toast.makeText(personFragment.getActivity(), "不输入车号查询的时间段不能超过31天！", Toast.LENGTH_SHORT).show();
						return;
					}
				}
				if (!personFragment.keywordEdit.getText().toString().trim().equals("")
						&& personFragment.keywordEdit.getText().toString() != null) {
					personFragment.app.saveBusNumber(personFragment.keywordEdit.getText().toString().trim());
				}
				Intent intent = new Intent(personFragment.getActivity(), MaintanceSelPersonActivity.class);
				intent.putExtra("buselfid", personFragment.keywordEdit.getText().toString().trim());
				intent.putExtra("starttime", personFragment.startTimeText.getText().toString().trim());
				intent.putExtra("endtime", personFragment.endTimeText.getText().toString().trim());
				personFragment.startActivity(intent);
			} catch (Exception e) {
				// Any exception, including a ParseException from unparseable date text, is only
				// printed, so the user sees no message and no screen opens.
				e.printStackTrace();
			}
		}

	}
}
