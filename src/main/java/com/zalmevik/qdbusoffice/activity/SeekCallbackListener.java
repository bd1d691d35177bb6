/*
 * Applies the index chosen through an IndexCallback as the activity's volume, restarting the
 * controls' hide timer around it.
 */
package com.zalmevik.qdbusoffice.activity;

class SeekCallbackListener implements IndexCallback {
	final VideoPlayerActivity activity;

	SeekCallbackListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onIndexSelected(int index) {
		activity.cancelHide();
		activity.setVolume(index);
		activity.scheduleHide();
	}

}
