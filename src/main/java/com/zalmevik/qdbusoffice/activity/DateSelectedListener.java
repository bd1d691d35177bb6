/*
 * Stores the date picked in the calendar of DisplanDetailQueryActivity as a yyyy-MM-dd string,
 * which QueryButtonClickListener sends on.
 */
package com.zalmevik.qdbusoffice.activity;

import com.squareup.timessquare.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

class DateSelectedListener implements CalendarPickerView.OnDateSelectedListener {
    final DisplanDetailQueryActivity host;

    DateSelectedListener(DisplanDetailQueryActivity host) {
        this.host = host;
    }

    @Override
    public void onDateSelected(Date date) {
        host.selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Unselecting leaves the last stored date in place.
     */
    @Override
    public void onDateUnselected(Date date) {

    }
}
