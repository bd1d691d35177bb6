/*
 * Sets the day picker's upper bound when the picked value changes, using the host's long and short
 * month lists and, for other values, the year picker's leap-year state.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.util.AbDateUtil;

import net.simonvt.numberpicker.NumberPicker;

class DayPickerValueChangeListener implements NumberPicker.OnValueChangeListener {
    final AlertCalendarActivity host;

    DayPickerValueChangeListener(AlertCalendarActivity host) {
        this.host = host;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // newVal is turned into a string because the month lists are compared by string.
        if (host.longMonths.contains(String.valueOf(newVal))) {
            //设置最大日期
            host.dayPicker.setMaxValue(31);
        } else if (host.shortMonths.contains(String.valueOf(newVal))) {
            //设置最大日期
            host.dayPicker.setMaxValue(30);
        } else {
            // A value in neither list gets 29 days when AbDateUtil.isLeapYear reports the picked
            // year as leap, otherwise 28.
            if (AbDateUtil.isLeapYear(host.yearPicker.getValue())) {
                //设置最大日期
                host.dayPicker.setMaxValue(29);
            } else {
                host.dayPicker.setMaxValue(28);
            }
        }
        //设置当前值
        host.dayPicker.setValue(1);
    }
}
