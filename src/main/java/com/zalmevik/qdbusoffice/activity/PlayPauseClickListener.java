/*
 * Toggles playback from the play/pause button. isSeeking true means paused, so a click resumes
 * playback and restarts the hide timer. Otherwise it pauses and leaves the auto-hide cancelled, so
 * the controls stay up.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.zalmevik.qdbusoffice.R;

//播放/暂停功能
class PlayPauseClickListener implements View.OnClickListener {
	final VideoPlayerActivity activity;

	PlayPauseClickListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cancelHide();
		if (activity.isSeeking) {
			activity.videoView.start();
			activity.button3.setImageResource(R.drawable.pause);
			activity.scheduleHide();
		} else {
			activity.videoView.pause();
			activity.button3.setImageResource(R.drawable.play);
		}
		activity.isSeeking = !activity.isSeeking;
	}
}
