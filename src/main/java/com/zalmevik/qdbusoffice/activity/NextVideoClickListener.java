/*
 * Advances the static currentIndex and loads that entry's path, finishing the activity once the
 * index passes the end of videoList.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

//下一个
class NextVideoClickListener implements View.OnClickListener {
	final VideoPlayerActivity activity;

	NextVideoClickListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int size = VideoPlayerActivity.videoList.size();
		activity.fromUrl=false;
		// The index is incremented even on overflow; with size 3 and index 2, it becomes 3 and the
		// activity finishes.
		if (++VideoPlayerActivity.currentIndex < size) {
			activity.videoView.setVideoPath(VideoPlayerActivity.videoList.get(VideoPlayerActivity.currentIndex).path);
			activity.cancelHide();
			activity.scheduleHide();
		} else {
			activity.finish();
		}
	}

}
