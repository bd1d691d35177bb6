/*
 * Toggles playback on VideoBusDetailActivity's media player and swaps the button image between
 * play and stop.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.zalmevik.qdbusoffice.R;

class VideoPlayPauseClickListener implements View.OnClickListener {
    final VideoBusDetailActivity activity;

    VideoPlayPauseClickListener(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.playButton.setBackgroundResource(R.drawable.movie_play_bt);
            this.activity.mediaPlayer.pause();
            // The paused position is kept in currentPosition, which VideoSurfaceCallback uses to
            // resume when the surface is created again.
            this.activity.currentPosition = this.activity.mediaPlayer.getCurrentPosition();
        } else {
            // A false shouldPlay means the progress loop has stopped, so one new loop thread is
            // started; when true the running loop is left alone.
            if (!this.activity.shouldPlay) {
                this.activity.shouldPlay = true;
                new Thread(this.activity.controller).start();
            }
            this.activity.mediaPlayer.start();
            this.activity.playButton.setBackgroundResource(R.drawable.movie_stop_bt);
        }
    }
}
