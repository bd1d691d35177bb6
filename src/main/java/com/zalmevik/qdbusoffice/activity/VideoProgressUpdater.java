/*
 * Runnable for the seek bar loop: each run sends one message to the activity's handler and, while
 * shouldPlay is true, posts itself to run again a second later.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Message;

class VideoProgressUpdater implements Runnable {
    final VideoBusDetailActivity activity;

    VideoProgressUpdater(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.handler.sendMessage(Message.obtain());
        if (this.activity.shouldPlay) {
            this.activity.handler.postDelayed(this.activity.controller, 1000L);
        }
    }
}
