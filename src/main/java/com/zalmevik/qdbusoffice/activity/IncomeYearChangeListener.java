/*
 * Keeps the income fragment's day picker within the current month's length whenever the year
 * picker changes, so February follows leap years.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.util.AbDateUtil;

import net.simonvt.numberpicker.NumberPicker;

class IncomeYearChangeListener
	implements NumberPicker.OnValueChangeListener
{

	IncomeYearChangeListener(IncomeSituationFragment incomesituationfragment)
	{
		super();
		this.fragment = incomesituationfragment;
	}

	@Override
	public void onValueChange(NumberPicker numberpicker, int i, int j)
	{
		// j is the new year value from the callback. It is used for the leap check because the
		// month listener reads yearPicker instead. For example, February gives 29 in a leap year
		// and 28 otherwise.
		if(fragment.bigMonths.contains(String.valueOf(fragment.monthPicker.getValue())))
			fragment.dayPicker.setMaxValue(31);
		else
		if(fragment.smallMonths.contains(String.valueOf(fragment.monthPicker.getValue())))
			fragment.dayPicker.setMaxValue(30);
		else
		if(AbDateUtil.isLeapYear(j))
			fragment.dayPicker.setMaxValue(29);
		else
			fragment.dayPicker.setMaxValue(28);
		// The day resets to 1 so it never exceeds the new maximum after the change.
		fragment.dayPicker.setValue(1);
	}

	final IncomeSituationFragment fragment;
}
