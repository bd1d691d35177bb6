/*
 * A long press on the sound button flips isMuted and swaps its icon. It then calls setVolume with
 * currentVolume after the flip, so setVolume runs with the new mute state.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.zalmevik.qdbusoffice.R;

//声音长按点击事件
class SoundToggleListener implements View.OnLongClickListener {
	final VideoPlayerActivity activity;

	SoundToggleListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		if (activity.isMuted) {
			activity.button5.setImageResource(R.drawable.soundenable);
		} else {
			activity.button5.setImageResource(R.drawable.sounddisable);
		}
		activity.isMuted = !activity.isMuted;
		activity.setVolume(activity.currentVolume);
		activity.cancelHide();
		activity.scheduleHide();
		// Returning true consumes the long press, so no click event follows it.
		return true;
	}

}
