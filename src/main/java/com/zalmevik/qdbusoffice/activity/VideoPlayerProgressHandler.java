/*
 * Message loop for VideoPlayerActivity's progress display: what 0 updates the seek bar and
 * elapsed-time text from the video view and reposts itself every 100 ms until the activity is
 * finishing, and what 1 hides the controls.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Handler;
import android.os.Message;

class VideoPlayerProgressHandler extends Handler {
    final VideoPlayerActivity activity;

    VideoPlayerProgressHandler(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                int position = this.activity.videoView.getCurrentPosition();
                this.activity.progressSeekBar.setProgress(position);

                if (this.activity.fromUrl) {
                    int percent = this.activity.videoView.getBufferPercentage();
                    // Scales the buffer percent to the bar: 40 percent on a bar whose max is 5000
                    // gives 2000.
                    this.activity.progressSeekBar.setSecondaryProgress(percent
                            * this.activity.progressSeekBar.getMax() / 100);
                } else this.activity.progressSeekBar.setSecondaryProgress(0);

                // The names are shifted: msec holds whole seconds, sec minutes and hour hours, so
                // 3,725,000 ms gives 3725 s, then 62 min and 1 h, shown as 01:02:05.
                int msec = position / 1000;
                int sec = msec / 60;
                int hour = sec / 60;
                msec = msec % 60;
                sec = sec % 60;
                this.activity.playedText.setText(String.format("%02d:%02d:%02d",
                        hour, sec, msec));

                if (!this.activity.isFinishing()) sendEmptyMessageDelayed(0, 100);
                break;
            case 1:
                this.activity.hideControls();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
