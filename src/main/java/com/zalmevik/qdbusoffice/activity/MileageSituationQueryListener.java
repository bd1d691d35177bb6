/*
 * Builds the mileage query date from the fragment's pickers and opens one of two screens. With the
 * day picker visible, it opens the detail screen with a year-month-day date and bj set to "ri".
 * Otherwise it opens the list screen with a year-month date. The all or person radio choice is
 * sent as 1 or 0, under riall for the detail screen and all for the list screen.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

class MileageSituationQueryListener implements View.OnClickListener {
	final MileageSituationFragment fragment;

	MileageSituationQueryListener(MileageSituationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try {
			// Day mode is chosen only when both the day label and the day picker are visible; the
			// type listener changes the two together.
			if (fragment.dayText.getVisibility() == View.VISIBLE
					&& fragment.dayPicker.getVisibility() == View.VISIBLE) {
				// 日的情况
				fragment.queryDate = fragment.yearPicker.getValue()
						+ "-" + fragment.monthPicker.getValue() + "-"
						+ fragment.dayPicker.getValue();
				// The date is built by plain concatenation without zero padding, so month 3 and
				// day 5 appear as "3" and "5", not "03" and "05".
				System.out.println("里程情况里日查询传递的时间是：：：：：：：："
						+ fragment.queryDate);
				Intent intent = new Intent(fragment.activity,
						MileageSituationDetailActivity.class);
				// 传递参数过去
				intent.putExtra("riquerydate", fragment.queryDate);
				intent.putExtra("bj", "ri");
				// 传递个人和所有
				if (fragment.allRadio.isChecked()) {
					// If neither radio button is checked, no riall extra is added.
					System.out.println("选中的是所有");
					intent.putExtra("riall", 1);
				} else if (fragment.personRadio.isChecked()) {
					System.out.println("选中的是个人");
					intent.putExtra("riall", 0);
				}
				fragment.startActivity(intent);
			} else {
				// 月的情况
				fragment.queryDate = fragment.yearPicker.getValue()
						+ "-" + fragment.monthPicker.getValue();
				System.out.println("里程情况里月查询传递的时间是：：：：：：：："
						+ fragment.queryDate);
				Intent intent = new Intent(fragment.activity,
						MileageSituationListActivity.class);
				// 传递参数过去
				intent.putExtra("querydate", fragment.queryDate);
				// 传递个人和所有
				if (fragment.allRadio.isChecked()) {
					System.out.println("选中的是所有");
					intent.putExtra("all", 1);
				} else if (fragment.personRadio.isChecked()) {
					System.out.println("选中的是个人");
					intent.putExtra("all", 0);
				}
				fragment.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
