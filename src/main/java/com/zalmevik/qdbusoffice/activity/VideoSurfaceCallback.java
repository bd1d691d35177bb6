package com.zalmevik.qdbusoffice.activity;

import android.view.SurfaceHolder;
import android.view.View;

class VideoSurfaceCallback implements SurfaceHolder.Callback {
    final VideoBusDetailActivity activity;

    VideoSurfaceCallback(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    public void surfaceChanged(SurfaceHolder holder, int format,
                               int width, int height) {
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // A saved position means surfaceDestroyed stopped playback earlier, so playback resumes
        // from that point.
        if ((this.activity.currentPosition > 0) && (this.activity.videoPath != null)) {
            // The duration is read before the thread resets the player, which would make it 0.
            int j = this.activity.mediaPlayer.getDuration();
            new VideoPlayThread(this.activity, this.activity.currentPosition).start();
            this.activity.shouldPlay = true;
            int i = this.activity.seekBar.getMax();
            // Puts the seek bar at the resume point straight away: 30,000 of 120,000 ms on max 100
            // gives 25; an unknown (zero) duration leaves the bar alone.
            if (j > 0) {
                this.activity.seekBar.setProgress(i * this.activity.currentPosition / j);
            }
            // The position is reset so a later fresh surface starts from zero.
            this.activity.currentPosition = 0;
            this.activity.loadingView.setVisibility(View.GONE);
        } else {
            new VideoPlayThread(this.activity, 0).start();
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        if ((this.activity.mediaPlayer != null) && (this.activity.mediaPlayer.isPlaying())) {
            // Saves the position before stopping so surfaceCreated can resume from it; clearing
            // shouldPlay ends the progress loop.
            this.activity.currentPosition = this.activity.mediaPlayer.getCurrentPosition();
            this.activity.mediaPlayer.stop();
            this.activity.shouldPlay = false;
            this.activity.loadingView.setVisibility(View.VISIBLE);
        }
    }
}
