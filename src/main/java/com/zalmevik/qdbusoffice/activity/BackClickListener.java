/*
 * Handles the player's back button. It closes open popups, drops pending handler messages 0 and 1,
 * stops playback, and empties the static playlist before calling onBackPressed.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

//返回功能点击事件
class BackClickListener implements View.OnClickListener {
	final VideoPlayerActivity activity;

	BackClickListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			System.out.println("返回了  ");
			if (activity.controlPopup.isShowing()) {
				activity.controlPopup.dismiss();
				activity.extraPopup.dismiss();
			}
			if (activity.soundPopup.isShowing()) {
				activity.soundPopup.dismiss();
			}
			activity.handler.removeMessages(0); // 更新UI
			activity.handler.removeMessages(1);
			if (activity.videoView.isPlaying())
				activity.videoView.stopPlayback();
			// videoList is static, so this empties it for every VideoPlayerActivity instance.
			VideoPlayerActivity.videoList.clear();
			activity.onBackPressed();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
