/*
 * Seeks VideoBusDetailActivity's player once the user lets go of the seek bar; positions during
 * the drag are ignored.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.SeekBar;

class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final VideoBusDetailActivity activity;

    VideoSeekBarListener(VideoBusDetailActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Maps bar progress to milliseconds: progress 25 of max 100 on a 120,000 ms video seeks to
        // 30,000.
        int i = this.activity.seekBar.getProgress() * this.activity.mediaPlayer.getDuration()
                / this.activity.seekBar.getMax();
        this.activity.mediaPlayer.seekTo(i);
    }
}
