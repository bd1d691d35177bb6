package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;

import com.zalmevik.qdbusoffice.R;

/**
 * The stream is ready: play it, show its length, start the progress tick and schedule the hide.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	final BusMonitoringActivity activity;

	VideoPreparedListener(BusMonitoringActivity activity) {
		this.activity = activity;
	}

	public void onPrepared(MediaPlayer mp) {
		activity.videoView.start();
		activity.playButton.setImageResource(R.drawable.video_btn_on);
		activity.totalTime.setText(activity.formatTime(activity.videoView.getDuration()));
		activity.hideHandler.removeMessages(0);
		activity.hideHandler.sendEmptyMessage(0);
		activity.hideHandler.removeCallbacks(activity.hideRunnable);
		activity.hideHandler.postDelayed(activity.hideRunnable, 5000);
	}
}
