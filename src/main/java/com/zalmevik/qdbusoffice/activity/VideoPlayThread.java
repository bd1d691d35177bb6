package com.zalmevik.qdbusoffice.activity;

import android.media.AudioManager;
import android.util.Log;

/**
 * 准备视频：在后台线程里把视频文件交给MediaPlayer，准备好后由VideoStartPlaybackListener开始播放
 */
class VideoPlayThread extends Thread {
	final VideoBusDetailActivity activity;
	private final int startPosition;

	VideoPlayThread(VideoBusDetailActivity activity, int startPosition) {
		this.activity = activity;
		this.startPosition = startPosition;
	}

	@Override
	public void run() {
		try {
			// After surfaceDestroyed the player is stopped, so it is reset before the new source.
			activity.mediaPlayer.reset();
			activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			activity.mediaPlayer.setDataSource(activity.videoPath);
			activity.mediaPlayer.setDisplay(activity.surfaceView.getHolder());
			activity.mediaPlayer.setOnPreparedListener(new VideoStartPlaybackListener(activity, startPosition));
			// The prepared callback arrives on the main thread, where the views are changed.
			activity.mediaPlayer.prepareAsync();
		} catch (Exception e) {
			Log.e("VideoPlayThread", "cannot play " + activity.videoPath, e);
		}
	}
}
