/*
 * At the end of playback, clears shouldPlay so VideoProgressUpdater stops reposting itself, and
 * sets the button back to the play image.
 */
package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;

import com.zalmevik.qdbusoffice.R;

class VideoCompletionListener2 implements MediaPlayer.OnCompletionListener {
    final VideoBusDetailActivity activity;

    VideoCompletionListener2(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.shouldPlay = false;
        this.activity.playButton.setBackgroundResource(R.drawable.movie_play_bt);
    }
}
