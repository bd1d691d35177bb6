/*
 * Keeps the day picker's maximum in step with the chosen month. A month in longMonthList allows 31
 * days and one in shortMonthList allows 30. Any other month allows 29 or 28, depending on whether
 * the year picker's value is a leap year.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.util.AbDateUtil;

import net.simonvt.numberpicker.NumberPicker;

class MileageSituationMonthChangeListener implements NumberPicker.OnValueChangeListener {
	final MileageSituationFragment fragment;

	MileageSituationMonthChangeListener(MileageSituationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		if (fragment.longMonthList
				.contains(String.valueOf(newVal))) {
			fragment.dayPicker.setMaxValue(31);
		} else if (fragment.shortMonthList.contains(String.valueOf(newVal))) {
			fragment.dayPicker.setMaxValue(30);
		} else if (AbDateUtil.isLeapYear(fragment.yearPicker.getValue())) {
			fragment.dayPicker.setMaxValue(29);
		} else {
			fragment.dayPicker.setMaxValue(28);
		}
		// The day is reset to 1 on every month change, whatever was chosen before.
		fragment.dayPicker.setValue(1);
	}

}
