/*
 * Once a video is prepared, resets the screen mode, sizes the seek bar and duration label from the
 * video length, starts playback with the pause icon, and posts handler message 0.
 */
package com.zalmevik.qdbusoffice.activity;

import android.media.MediaPlayer;
import android.util.Log;

import com.zalmevik.qdbusoffice.R;

//视频准备完毕监听事件
class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
	final VideoPlayerActivity activity;

	PlayerPreparedListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		activity.applyScreenMode(1);
		// Mode 1 pairs with isLandscapeBar false, the same pairing GestureListener's double tap
		// leaves behind.
		activity.isLandscapeBar = false;

		if (activity.controlsVisible) {
			activity.showControls();
		}
		// 不能马上获取，只能在prepare完成后获取
		int duration = activity.videoView.getDuration();
		Log.d("onCompletion", duration + "");

		// The seek bar range is in milliseconds, so SeekBarListener can pass its progress straight
		// to seekTo.
		activity.progressSeekBar.setMax(duration);
		// 总时长
		int hour = (duration / 1000) / 60 / 60;
		// For example, 3725000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds, shown as
		// 01:02:05.
		int minute = ((duration / 1000) / 60) % 60;
		int second = (duration / 1000) % 60;
		activity.durationText.setText(String.format(
				"%02d:%02d:%02d", hour,
				minute, second));

		// 播放
		activity.videoView.start();
		activity.button3.setImageResource(R.drawable.pause);

		activity.scheduleHide();
		// One progress loop per player: a loop left from the previous video is dropped first.
		activity.handler.removeMessages(0);
		activity.handler.sendEmptyMessage(0);
	}

}
