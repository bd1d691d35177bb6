/*
 * Toggles the visibility of AttendanceActivity's opTable on each click. Only GONE counts as
 * hidden, so an INVISIBLE table is switched to GONE instead of being shown.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

//出勤明细

class AttendanceToggleClickListener implements View.OnClickListener{

    final AttendanceActivity activity;

    AttendanceToggleClickListener(AttendanceActivity attendanceactivity)
    {
        activity = attendanceactivity;
    }

    @Override
    public void onClick(View view) {
        if(activity.opTable.getVisibility() == View.GONE)
            activity.opTable.setVisibility(View.VISIBLE);
        else
            activity.opTable.setVisibility(View.GONE);
    }
}
