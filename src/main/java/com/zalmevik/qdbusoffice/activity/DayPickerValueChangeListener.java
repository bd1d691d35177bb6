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
        if (host.bigMonths.contains(String.valueOf(newVal))) {
            //设置最大日期
            host.dayPicker.setMaxValue(31);
        } else if (host.smallMonths.contains(String.valueOf(newVal))) {
            //设置最大日期
            host.dayPicker.setMaxValue(30);
        } else {
            if (AbDateUtil.isLeapYear(host.year)) {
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
