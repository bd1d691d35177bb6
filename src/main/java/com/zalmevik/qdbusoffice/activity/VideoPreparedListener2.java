package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;

class VideoPreparedListener2 implements MediaPlayer.OnPreparedListener {
    final VideoBusDetailActivity activity;

    VideoPreparedListener2(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing when the player reports it is prepared.
     */
    public void onPrepared(MediaPlayer mediaPlayer) {
    }
}
