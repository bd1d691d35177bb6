/*
 * Copies the MediaPlayer's latest buffering percentage, a value from 0 to 100, into the
 * VideoView's bufferPercent field.
 */
package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;

class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
	final VideoView view;

	BufferingUpdateListener(VideoView view) {
		this.view = view;
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		view.bufferPercent = percent;
	}
}
