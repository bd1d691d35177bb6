/*
 * When the month picker changes, it resets FuelConsumeFragment's day range to that month's length.
 * The month is looked up in the fragment's 31-day and 30-day sets. Any other month falls back to
 * 28 or 29 days from the year picker, and the day restarts at 1.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.util.AbDateUtil;

import net.simonvt.numberpicker.NumberPicker;

class MonthChangeListener implements NumberPicker.OnValueChangeListener {

    final FuelConsumeFragment fragment;

     MonthChangeListener(FuelConsumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The sets hold strings, so the month is converted first: 4 is looked up as "4".
        if (fragment.monthsWith31Days.contains(String.valueOf(newVal))) {
            fragment.dayPicker.setMaxValue(31);
        } else if (fragment.monthsWith30Days.contains(String.valueOf(newVal))) {
            fragment.dayPicker.setMaxValue(30);
        } else {
            // 首先获得年月对应的天数
            int dayNum = AbDateUtil.isLeapYear(fragment.yearPicker.getValue()) ? 29 : 28;
            fragment.dayPicker.setMaxValue(dayNum);
        }
        // Restarting at 1 keeps the chosen day inside the new range, for example when moving from
        // day 31 to a 30-day month.
        fragment.dayPicker.setValue(1);
    }
}
