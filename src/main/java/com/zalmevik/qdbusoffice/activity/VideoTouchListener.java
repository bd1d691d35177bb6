package com.zalmevik.qdbusoffice.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swipes on the video. Sideways seeks (right forwards, left back); up and down change the
 * brightness on the left half of the screen and the volume on the right half. A touch that
 * moves less than tapThreshold shows or hides the panels.
 */
class VideoTouchListener implements View.OnTouchListener {
	static final int NONE = 0;
	static final int SEEK = 1;
	static final int BRIGHTNESS = 2;
	static final int VOLUME = 3;

	final BusMonitoringActivity activity;

	VideoTouchListener(BusMonitoringActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View v, MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.startX = x;
			activity.startY = y;
			activity.gestureType = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = x - activity.startX;
			float dy = y - activity.startY;
			if (activity.gestureType == NONE) {
				// The kind of swipe is fixed once the finger has left the tap area.
				if (Math.abs(dx) > activity.tapThreshold && Math.abs(dx) >= Math.abs(dy)) {
					activity.gestureType = SEEK;
				} else if (Math.abs(dy) > activity.tapThreshold) {
					activity.gestureType = x < activity.screenWidth / 2 ? BRIGHTNESS : VOLUME;
				} else {
					break;
				}
			}
			// Each move applies the distance since the previous one.
			if (activity.gestureType == SEEK) {
				if (dx > 0) {
					activity.fastForward(dx);
				} else {
					activity.rewind(-dx);
				}
			} else if (activity.gestureType == BRIGHTNESS) {
				if (dy < 0) {
					activity.increaseBrightness(-dy);
				} else {
					activity.decreaseBrightness(dy);
				}
			} else {
				if (dy < 0) {
					activity.increaseVolume(-dy);
				} else {
					activity.decreaseVolume(dy);
				}
			}
			activity.startX = x;
			activity.startY = y;
			break;
		case MotionEvent.ACTION_UP:
			if (activity.gestureType == NONE) {
				activity.toggleControls();
			}
			break;
		}
		return true;
	}
}
