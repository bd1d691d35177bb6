/*
 * Opens VideoChooseActivity for a result with request code 0, then cancels the pending auto-hide
 * of the player controls.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

//选择视频列表点击事件
class ChooseVideoClickListener implements View.OnClickListener {
	final VideoPlayerActivity activity;

	ChooseVideoClickListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, VideoChooseActivity.class);
		activity.startActivityForResult(intent, 0);
		activity.cancelHide();

	}

}
