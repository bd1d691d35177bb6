/*
 * Ties a VideoView's MediaPlayer to the life of its surface. Creating the surface stores the
 * holder and opens the video. A size change records the surface size and starts a prepared player
 * once the sizes match. Destroying the surface hides the controller and releases the player.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback {
	final VideoView view;

	SurfaceCallback(VideoView view) {
		this.view = view;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		view.surfaceWidth = w;
		view.surfaceHeight = h;
		boolean isValidState = view.isPrepared;
		boolean hasValidSize = (view.videoWidth == w && view.videoHeight == h);
		// Playback starts only when the surface equals the video size set through setFixedSize; a
		// 640x360 video waits for a 640 by 360 surface.
		if (view.mediaPlayer != null && isValidState && hasValidSize) {
			if (view.seekWhenPrepared != 0) {
				view.mediaPlayer.seekTo(view.seekWhenPrepared);
				view.seekWhenPrepared = 0;
			}
			view.mediaPlayer.start();
			if (view.mediaController != null) {
				view.mediaController.show();
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		view.surfaceHolder = holder;
		view.openVideo();

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		view.surfaceHolder = null;
		if (view.mediaController != null) {
			view.mediaController.hide();
		}
		if (view.mediaPlayer != null) {
			// After reset and release, nulling the field keeps later null checks from touching a
			// released player.
			view.mediaPlayer.reset();
			view.mediaPlayer.release();
			view.mediaPlayer = null;
		}
	}
}
