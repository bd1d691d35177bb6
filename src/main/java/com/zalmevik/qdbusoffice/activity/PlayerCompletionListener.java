/*
 * When a video ends, bumps the static currentIndex and plays the next entry. After the last entry,
 * it stops playback and finishes the activity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;

//视频播放完成监听事件
class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
	final VideoPlayerActivity activity;

	PlayerCompletionListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		int size = VideoPlayerActivity.videoList.size();
		// Clearing fromUrl lets SeekBarListener accept user seeks on list videos.
		activity.fromUrl=false;
		if (++VideoPlayerActivity.currentIndex < size) {
			activity.videoView.setVideoPath(VideoPlayerActivity.videoList.get(VideoPlayerActivity.currentIndex).path);
		} else {
			activity.videoView.stopPlayback();
			activity.finish();
		}
	}
}
