/*
 * Starts playback once VideoBusDetailActivity's player is prepared: hides the loading view, play
 * button and controls, seeks to the given resume point if there is one, and starts the progress
 * loop thread.
 */
package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

class VideoStartPlaybackListener implements MediaPlayer.OnPreparedListener {
    final VideoBusDetailActivity activity;
    int seekPosition;

    public VideoStartPlaybackListener(VideoBusDetailActivity activity, int seekPosition) {
        this.activity = activity;
        this.seekPosition = seekPosition;
    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        Log.i("hck", "play");
        Log.i("hck", "post " + this.seekPosition);
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.playButton.setVisibility(View.GONE);
        this.activity.controlLayout.setVisibility(View.GONE);
        this.activity.playButton.setEnabled(true);
        // False records that the controls are hidden, so the next tap in
        // VideoControlsToggleListener shows them.
        this.activity.isPrepared = false;
        if (this.activity.mediaPlayer != null) {
            this.activity.mediaPlayer.start();
            // A seekPosition of 0 or less plays from the start.
            if (this.seekPosition > 0) {
                Log.i("hck", "seekTo ");
                this.activity.mediaPlayer.seekTo(this.seekPosition);
            }
            new Thread(this.activity.controller).start();
        }
    }
}
