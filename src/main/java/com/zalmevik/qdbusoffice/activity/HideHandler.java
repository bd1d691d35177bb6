package com.zalmevik.qdbusoffice.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Carries hideRunnable, and message 0: the once-a-second progress tick that moves the seek bar
 * and the played time while the video plays.
 */
class HideHandler extends Handler {
	final BusMonitoringActivity activity;

	HideHandler(BusMonitoringActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			int duration = activity.videoView.getDuration();
			if (activity.videoView.isPlaying() && duration > 0) {
				int position = activity.videoView.getCurrentPosition();
				activity.seekBar.setProgress(position * 100 / duration);
				activity.playTime.setText(activity.formatTime(position));
			}
			sendEmptyMessageDelayed(0, 1000);
		}
	}
}
