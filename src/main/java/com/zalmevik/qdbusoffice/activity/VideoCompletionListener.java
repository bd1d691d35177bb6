package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;

import com.zalmevik.qdbusoffice.R;

/**
 * The end of the video: back to the play icon, the start time and an empty bar.
 */
class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	final BusMonitoringActivity activity;

	VideoCompletionListener(BusMonitoringActivity activity) {
		this.activity = activity;
	}

	public void onCompletion(MediaPlayer mp) {
		activity.playButton.setImageResource(R.drawable.video_btn_down);
		activity.playTime.setText(activity.formatTime(0));
		activity.seekBar.setProgress(0);
	}
}
