/*
 * Finishes VideoChooseActivity when the view it is attached to is tapped.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class VideoChooseCloseListener implements View.OnClickListener {
    final VideoChooseActivity activity;

    VideoChooseCloseListener(VideoChooseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
