/*
 * Hides the VideoView's media controller when playback ends, then forwards completion to the
 * view's own listener along with the view's stored player.
 */
package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;

class ViewCompletionListener implements MediaPlayer.OnCompletionListener {
	final VideoView view;

	ViewCompletionListener(VideoView view) {
		this.view = view;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		if (view.mediaController != null)
			view.mediaController.hide();

		if (view.onCompletionListener != null)
			view.onCompletionListener.onCompletion(view.mediaPlayer);
	}
}
