/*
 * Sets the day picker's upper bound from the month picker's current value and the newly chosen
 * year, then moves the day to 1.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.util.AbDateUtil;

import net.simonvt.numberpicker.NumberPicker;

/**
 * 年份改变时重设日期选择器的范围，只有二月的天数随年份变化
 */
class DayValueChangeListener implements NumberPicker.OnValueChangeListener {

    final AlertCalendarActivity host;

    DayValueChangeListener(AlertCalendarActivity host) {
        this.host = host;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // 月份取自月份选择器，本事件只带来新的年份
        int month = host.monthPicker.getValue();
        // Months are compared as strings, so longMonths and shortMonths must hold values like "1",
        // not "01". A month in neither set is treated as February.
        if (host.longMonths.contains(String.valueOf(month))) {
            host.dayPicker.setMaxValue(31);
        } else if (host.shortMonths.contains(String.valueOf(month))) {
            host.dayPicker.setMaxValue(30);
        } else {
            host.dayPicker.setMaxValue(AbDateUtil.isLeapYear(newVal) ? 29 : 28);
        }
        host.dayPicker.setValue(1);
    }
}
