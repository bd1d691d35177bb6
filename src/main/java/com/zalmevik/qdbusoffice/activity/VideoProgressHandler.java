/*
 * Receives the ticks sent by VideoProgressUpdater and moves VideoBusDetailActivity's seek bar to
 * the player's position, also keeping shouldPlay in step with the player.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Handler;
import android.os.Message;

class VideoProgressHandler extends Handler {
    final VideoBusDetailActivity activity;

    VideoProgressHandler(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (this.activity.mediaPlayer == null) {
            this.activity.shouldPlay = false;
        } else if (this.activity.mediaPlayer.isPlaying()) {
            this.activity.shouldPlay = true;
            int i = this.activity.mediaPlayer.getCurrentPosition(); // 当前播放时间
            int j = this.activity.mediaPlayer.getDuration(); // 播放时长
            int k = this.activity.seekBar.getMax(); // 进度条最大值
            // Multiplying before dividing keeps the integer result from dropping to 0: 30,000 of
            // 120,000 ms on max 100 gives 25.
            this.activity.seekBar.setProgress(i * k / j);
        }
    }
}
