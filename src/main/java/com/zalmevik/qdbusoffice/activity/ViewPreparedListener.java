package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;

class ViewPreparedListener implements MediaPlayer.OnPreparedListener {
	final VideoView view;

	ViewPreparedListener(VideoView view) {
		this.view = view;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Set first, so surfaceChanged can start playback once the sizes match.
		view.isPrepared = true;

		// The outer listener runs before the pending seek and start below.
		if (view.onPreparedListener != null) {
			view.onPreparedListener.onPrepared(view.mediaPlayer);
		}

		if (view.mediaController != null) {
			view.mediaController.setEnabled(true);
		}

		view.videoWidth = mp.getVideoWidth();
		view.videoHeight = mp.getVideoHeight();

		// When the surface size differs from the video, seek and start are left to surfaceChanged.
		if (view.videoWidth != 0 && view.videoHeight != 0) {
			view.getHolder().setFixedSize(view.videoWidth, view.videoHeight);// Sets
																			// the
																			// holder
																			// to
																			// have
																			// a
																			// fixed
																			// size
																			// for
																			// its
																			// buffers.
																			// If
																			// the
																			// surface
																			// changes
																			// size
																			// after
																			// this
																			// method
																			// is
																			// called
																			// and
																			// before
																			// surfaceCreated(SurfaceHolder)
																			// or
																			// surfaceChanged(SurfaceHolder,
																			// int,
																			// int,
																			// int),
																			// the
																			// changes
																			// to
																			// the
																			// size
																			// will
																			// be
																			// ignored
			if (view.surfaceWidth == view.videoWidth
					&& view.surfaceHeight == view.videoHeight) {
				// The surface already matches, so surfaceChanged will not fire for this size;
				// apply the pending seek and start here.
				if (view.seekWhenPrepared != 0) {
					view.mediaPlayer.seekTo(view.seekWhenPrepared);
					view.seekWhenPrepared = 0;
				}
				if (view.startWhenPrepared) {
					view.mediaPlayer.start();
					view.startWhenPrepared = false;
					if (view.mediaController != null) {
						view.mediaController.show();
					}
				} else if (!view.isPlaying()
						&& (view.seekWhenPrepared != 0 || view
								.getCurrentPosition() > 0)) {
					// Paused with a seek pending or a position past 0: controls stay up with no
					// timeout.
					if (view.mediaController != null) {
						// Show the media controls when we're paused into a
						// video and make 'em stick.
						view.mediaController.show(0);
					}
				}
			}
		} else {
			// With a zero width or height there is no surface size to wait for, so seek and start
			// at once.
			if (view.seekWhenPrepared != 0) {
				view.mediaPlayer.seekTo(view.seekWhenPrepared);
				view.seekWhenPrepared = 0;
			}
			if (view.startWhenPrepared) {
				view.mediaPlayer.start();
				view.startWhenPrepared = false;
			}
		}
	}
}
