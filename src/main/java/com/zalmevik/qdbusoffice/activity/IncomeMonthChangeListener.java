/*
 * Keeps the income fragment's day picker within the chosen month's length whenever the month
 * picker changes, and stores the new month on the fragment.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.util.AbDateUtil;

import net.simonvt.numberpicker.NumberPicker;

class IncomeMonthChangeListener
	implements NumberPicker.OnValueChangeListener
{

	IncomeMonthChangeListener(IncomeSituationFragment incomesituationfragment)
	{
		super();
		this.fragment = incomesituationfragment;
	}

	@Override
	public void onValueChange(NumberPicker numberpicker, int i, int j)
	{
		fragment.month = fragment.monthPicker.getValue();
		// The month is looked up as a string in bigMonths (31 days), then smallMonths (30). Any
		// other month gets 29 in a leap year of yearPicker, otherwise 28.
		if(fragment.bigMonths.contains(String.valueOf(fragment.month)))
			fragment.dayPicker.setMaxValue(31);
		else
		if(fragment.smallMonths.contains(String.valueOf(fragment.month)))
			fragment.dayPicker.setMaxValue(30);
		else
		if(AbDateUtil.isLeapYear(fragment.yearPicker.getValue()))
			fragment.dayPicker.setMaxValue(29);
		else
			fragment.dayPicker.setMaxValue(28);
		// The day resets to 1 so it can never exceed the new maximum, for example day 31 before
		// switching to a 30-day month.
		fragment.dayPicker.setValue(1);
	}

	final IncomeSituationFragment fragment;
}
