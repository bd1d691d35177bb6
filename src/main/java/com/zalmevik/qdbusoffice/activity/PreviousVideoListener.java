/*
 * Steps currentIndex back and loads that entry, finishing the activity when the index drops below
 * zero; from index 0 it becomes -1 and the activity closes.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

//手动上下曲点击事件
//上一个
class PreviousVideoListener implements View.OnClickListener {
	final VideoPlayerActivity activity;

	PreviousVideoListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.fromUrl=false;
		if (--VideoPlayerActivity.currentIndex >= 0) {
			activity.videoView.setVideoPath(VideoPlayerActivity.videoList.get(VideoPlayerActivity.currentIndex).path);
			activity.cancelHide();
			activity.scheduleHide();
		} else {
			activity.finish();
		}
	}
}
