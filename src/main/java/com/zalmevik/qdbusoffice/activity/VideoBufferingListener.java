/*
 * Receives the media player's buffering percentage for VideoBusDetailActivity but does nothing
 * with it.
 */
package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;

class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    final VideoBusDetailActivity activity;

    VideoBufferingListener(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }
}
