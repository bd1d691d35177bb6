package com.zalmevik.qdbusoffice.activity;

import com.squareup.timessquare.CalendarView;

import java.util.Date;

class DateSelectedListener implements CalendarView.OnDateSelectedListener {
    final DisplanDetailQueryActivity host;

    DateSelectedListener(DisplanDetailQueryActivity host) {
        this.host = host;
    }

    @Override
    public void onDateSelected(Date date) {
        host.selectedDate = date.toString();
    }

    @Override
    public void onDateUnselected(Date date) {

    }
}
