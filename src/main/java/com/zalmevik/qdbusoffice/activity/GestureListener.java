/*
 * Maps gestures on VideoPlayerActivity. A double tap alternates screen modes, a long press toggles
 * play and pause, and a single tap shows or hides the control bars. The double-tap and long-press
 * handlers act on the old value of isLandscapeBar or isSeeking and then flip it, so those flags
 * must match the real screen and playback state.
 */
package com.zalmevik.qdbusoffice.activity;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zalmevik.qdbusoffice.R;

//手势事件
class GestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final VideoPlayerActivity activity;
	
	GestureListener(VideoPlayerActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// When isLandscapeBar is true, mode 1 is applied; otherwise mode 0. For example, false
		// leads to mode 0 and then the flag becomes true.
		if (activity.isLandscapeBar) {
			activity.applyScreenMode(1);
		} else {
			activity.applyScreenMode(0);
		}
		activity.isLandscapeBar = !activity.isLandscapeBar;

		Log.d("VideoPlayerActivity", "onDoubleTap");
		// Controls that are already visible are shown again once the mode has changed.
		if (activity.controlsVisible) {
			activity.showControls();
		}

		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		// isSeeking true means paused here, the same meaning PlayPauseClickListener gives it, so
		// the two handlers share one toggle.
		if (activity.isSeeking) {
			activity.videoView.start();
			activity.button3.setImageResource(R.drawable.pause);
			activity.cancelHide(); // 再次播放，会再隐藏
			activity.scheduleHide();
		} else {
			activity.videoView.pause();
			activity.button3.setImageResource(R.drawable.play);
			activity.cancelHide(); // 暂停时，会完成显示
			activity.showControls();
		}
		activity.isSeeking = !activity.isSeeking;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (!activity.controlsVisible) {
			activity.showControls();
			activity.scheduleHide();
		} else {
			activity.cancelHide();
			activity.hideControls();
		}
		return true;
	}
}
