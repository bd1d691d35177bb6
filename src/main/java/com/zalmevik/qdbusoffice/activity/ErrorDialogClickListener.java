/*
 * Stops playback on the activity of the owning PlayerErrorListener when the error dialog's button
 * is pressed.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
	final PlayerErrorListener owner;

	ErrorDialogClickListener(PlayerErrorListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.videoView.stopPlayback();
	}
}
