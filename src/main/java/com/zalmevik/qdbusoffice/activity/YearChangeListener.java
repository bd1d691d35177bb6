/*
 * When the year picker changes, it recomputes FuelConsumeFragment's day range for the current
 * month and stores that month in the fragment's month field. Only February depends on the year,
 * and the day restarts at 1.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.util.AbDateUtil;

import net.simonvt.numberpicker.NumberPicker;

class YearChangeListener implements NumberPicker.OnValueChangeListener {

    final FuelConsumeFragment fragment;

     YearChangeListener(FuelConsumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Reading the month picker keeps fragment.month in step with what is shown.
        fragment.month = fragment.monthPicker.getValue();
        if (fragment.monthsWith31Days.contains(String.valueOf(fragment.month))) {
            fragment.dayPicker.setMaxValue(31);
        } else if (fragment.monthsWith30Days.contains(String.valueOf(fragment.month))) {
            fragment.dayPicker.setMaxValue(30);
        } else {
            // 首先获得年月对应的天数
            int dayNum = AbDateUtil.isLeapYear(newVal) ? 29 : 28;
            fragment.dayPicker.setMaxValue(dayNum);
        }
        // The day restarts at 1 even when the month's length has not changed.
        fragment.dayPicker.setValue(1);
    }
}
