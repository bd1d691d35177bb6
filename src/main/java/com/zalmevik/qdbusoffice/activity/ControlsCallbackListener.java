/*
 * Answers a VideoView's controls request by switching VideoPlayerActivity to screen mode 1.
 */
package com.zalmevik.qdbusoffice.activity;

class ControlsCallbackListener implements ControlsCallback {
	final VideoPlayerActivity activity;

	ControlsCallbackListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onControlsRequest() {
		activity.applyScreenMode(1);
	}
}
