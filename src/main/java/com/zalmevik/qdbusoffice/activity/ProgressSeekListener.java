package com.zalmevik.qdbusoffice.activity;

import android.widget.SeekBar;

/**
 * The bar runs 0-100: a drag seeks to that percent of the duration. The panels stay while the
 * finger is on the bar and hide 5 s after it lets go.
 */
class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
	final BusMonitoringActivity activity;

	ProgressSeekListener(BusMonitoringActivity activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			int position = progress * activity.videoView.getDuration() / 100;
			activity.videoView.seekTo(position);
			activity.playTime.setText(activity.formatTime(position));
		}
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.hideHandler.removeCallbacks(activity.hideRunnable);
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.hideHandler.postDelayed(activity.hideRunnable, 5000);
	}
}
