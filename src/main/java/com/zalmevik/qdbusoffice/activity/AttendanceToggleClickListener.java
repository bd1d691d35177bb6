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
        // Only GONE counts as hidden. INVISIBLE is treated as shown, so a click moves it to GONE.
        if(activity.detailView.getVisibility() == View.GONE)
            activity.detailView.setVisibility(View.VISIBLE);
        else
            activity.detailView.setVisibility(View.GONE);
    }
}
