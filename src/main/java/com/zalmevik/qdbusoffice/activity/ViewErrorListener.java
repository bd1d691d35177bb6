/*
 * Logs a player error under the view's tag, hides the controller, and offers the error to the
 * view's onErrorListener first.
 */
package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;
import android.util.Log;

class ViewErrorListener implements MediaPlayer.OnErrorListener {
	final VideoView view;

	ViewErrorListener(VideoView view) {
		this.view = view;
	}

	@Override
	public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
		Log.d(view.tag, "Error: " + framework_err + "," + impl_err);

		if (view.mediaController != null) {
			view.mediaController.hide();
		}

		if (view.onErrorListener == null || 
				!view.onErrorListener.onError(view.mediaPlayer, framework_err, impl_err)) {

			if (view.getWindowToken() != null) {
				view.context.getResources();
			}
		}
		// Returning true marks the error as handled, so MediaPlayer does not go on to call its
		// completion listener.
		return true;
	}
}
