/*
 * Seeks the video while the user drags the seek bar, and holds back handler message 1 for the
 * length of the drag.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.SeekBar;

//拖动进度条事件
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final VideoPlayerActivity activity;

	SeekBarListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress set by code, or while fromUrl is true, never causes a seek.
		if (fromUser&&activity.fromUrl==false) {
			activity.videoView.seekTo(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		activity.handler.removeMessages(1);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Message 1 is posted again 6868 ms after the drag ends.
		activity.handler.sendEmptyMessageDelayed(1, 6868L);
	}

}
