package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class VideoStopClickListener implements View.OnClickListener {
    final VideoBusDetailActivity activity;

    VideoStopClickListener(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The player is stopped and released only while it is playing.
        if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.stop();
            this.activity.mediaPlayer.release();
        }
        // Once the player is null, VideoProgressHandler clears shouldPlay and the loop ends.
        this.activity.mediaPlayer = null;
        this.activity.finish();
    }
}
