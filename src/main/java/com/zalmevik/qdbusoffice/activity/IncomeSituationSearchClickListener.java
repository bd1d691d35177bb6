/*
 * Click handler for the income search that builds a date string from the fragment's year, month
 * and optional day pickers. It opens either the single-day detail screen or the monthly summary
 * list. The choice depends on whether the day controls are visible, and the all/personal radio
 * choice is passed along.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

class IncomeSituationSearchClickListener
	implements android.view.View.OnClickListener
{

	IncomeSituationSearchClickListener(IncomeSituationFragment incomesituationfragment)
	{
		super();
		this.fragment = incomesituationfragment;
	}

	@Override
	public void onClick(View view)
	{
		try
		{
			System.out.println("\u5F97\u5230\u7684\u65F6\u95F4\u662F" + fragment.yearPicker.getValue() + "-" + fragment.monthPicker.getValue());
			// A day query is made only when both the day label and the day picker are visible;
			// otherwise the month path runs.
			if(fragment.dayLabel.getVisibility() == View.VISIBLE && fragment.dayPicker.getVisibility() == View.VISIBLE)
			{
				// Values are joined without zero padding, so year 2024, month 3, day 5 gives
				// "2024-3-5". The string is also kept in fragment.queryDate.
				fragment.queryDate = fragment.yearPicker.getValue() + "-" + fragment.monthPicker.getValue() + "-" + fragment.dayPicker.getValue();
				System.out.println("\u8425\u6536\u60C5\u51B5\u91CC\u201C\u65E5\u201D\u4F20\u9012\u7684\u65F6\u95F4\u662F\uFF1A\uFF1A\uFF1A\uFF1A\uFF1A\uFF1A\uFF1A\uFF1A" + fragment.queryDate);
				Intent intent = new Intent(fragment.context, IncomeSituationDetailActivity.class);
				intent.putExtra("riquerydate", fragment.queryDate);
				intent.putExtra("bj", "ri");
				// If neither radio button is checked, the "riall" extra is simply not added.
				if(fragment.allButton.isChecked())
				{
					System.out.println("\u9009\u4E2D\u7684\u662F\u6240\u6709");
					intent.putExtra("riall", 1);
				} else
				if(fragment.personalButton.isChecked())
				{
					System.out.println("\u9009\u4E2D\u7684\u662F\u4E2A\u4EBA");
					intent.putExtra("riall", 0);
				}
				fragment.startActivity(intent);
			} else
			{
				// The month path omits the day, for example "2024-3", and sends it as "querydate"
				// to IncomeSituationListActivity.
				fragment.queryDate = fragment.yearPicker.getValue() + "-" + fragment.monthPicker.getValue();
				System.out.println("\u8425\u6536\u60C5\u51B5\u91CC\u4F20\u9012\u7684\u65F6\u95F4\u662F\uFF1A\uFF1A\uFF1A\uFF1A\uFF1A\uFF1A\uFF1A\uFF1A" + fragment.queryDate);
				Intent intent1 = new Intent(fragment.context, IncomeSituationListActivity.class);
				intent1.putExtra("querydate", fragment.queryDate);
				// As on the day path, "all" is 1 for all, 0 for personal, and missing when neither
				// button is checked.
				if(fragment.allButton.isChecked())
				{
					System.out.println("\u9009\u4E2D\u7684\u662F\u6240\u6709");
					intent1.putExtra("all", 1);
				} else
				if(fragment.personalButton.isChecked())
				{
					System.out.println("\u9009\u4E2D\u7684\u662F\u4E2A\u4EBA");
					intent1.putExtra("all", 0);
				}
				fragment.startActivity(intent1);
			}
		}
		catch(Exception exception)
		{
			// Any exception, for example from starting the activity, is only printed, and no
			// screen opens.
			exception.printStackTrace();
		}
	}

	final IncomeSituationFragment fragment;
}
