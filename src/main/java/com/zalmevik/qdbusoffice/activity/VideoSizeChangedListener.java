/*
 * On a size change, copies the player's video size into the VideoView and notifies its
 * controlsCallback. It then fixes the surface buffer size, unless either dimension is 0.
 */
package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;

class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
	final VideoView view;

	VideoSizeChangedListener(VideoView view) {
		this.view = view;
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int arg1, int arg2) {
		view.videoWidth = mp.getVideoWidth();
		view.videoHeight = mp.getVideoHeight();
		if (view.controlsCallback != null) {
			view.controlsCallback.onControlsRequest();
		}
		// MediaPlayer reports 0 while the size is unknown, and such a size is skipped.
		if (view.videoWidth != 0 && view.videoHeight != 0) {
			view.getHolder().setFixedSize(view.videoWidth, view.videoHeight);
		}
	}
}
