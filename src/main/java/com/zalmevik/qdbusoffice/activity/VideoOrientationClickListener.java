package com.zalmevik.qdbusoffice.activity;

import android.content.pm.ActivityInfo;
import android.view.View;

class VideoOrientationClickListener implements View.OnClickListener {
    final VideoBusDetailActivity activity;

    VideoOrientationClickListener(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * This button only requests landscape; it never switches back to portrait.
     */
    public void onClick(View view) {
        if (this.activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
}
