package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class VideoStopClickListener implements View.OnClickListener {
    final VideoBusDetailActivity activity;

    VideoStopClickListener(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // A playing player is stopped; the player is released in any state, since the field is
        // cleared below and onDestroy can no longer release it.
        if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.stop();
        }
        this.activity.mediaPlayer.release();
        // Once the player is null, VideoProgressHandler clears shouldPlay and the loop ends.
        this.activity.mediaPlayer = null;
        this.activity.finish();
    }
}
