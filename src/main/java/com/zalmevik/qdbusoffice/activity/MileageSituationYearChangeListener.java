/*
 * Recomputes the day picker's maximum when the year changes. It uses the month picker's current
 * value, which it also stores in the fragment's month field.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.util.AbDateUtil;

import net.simonvt.numberpicker.NumberPicker;

class MileageSituationYearChangeListener implements NumberPicker.OnValueChangeListener {
	final MileageSituationFragment fragment;

	MileageSituationYearChangeListener(MileageSituationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		fragment.month = fragment.monthPicker.getValue();
		if (fragment.longMonthList.contains(String
				.valueOf(fragment.month))) {
			fragment.dayPicker.setMaxValue(31);
		} else if (fragment.shortMonthList.contains(String
				.valueOf(fragment.month))) {
			fragment.dayPicker.setMaxValue(30);
		} else if (AbDateUtil.isLeapYear(newVal)) {
			fragment.dayPicker.setMaxValue(29);
		} else {
			fragment.dayPicker.setMaxValue(28);
		}
		// As on a month change, the day is reset to 1.
		fragment.dayPicker.setValue(1);
	}

}
