/*
 * On a player error, stops playback, clears fromUrl and shows a dialog that cannot be cancelled,
 * whose button runs ErrorDialogClickListener.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.AlertDialog;
import android.media.MediaPlayer;

//视频出错监听事件
class PlayerErrorListener implements MediaPlayer.OnErrorListener {
	final VideoPlayerActivity activity;

	PlayerErrorListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		activity.videoView.stopPlayback();
		activity.fromUrl=false;
		new AlertDialog.Builder(activity).setTitle("对不起")
				.setMessage("您所播的视频格式不正确，播放已停止。")
				.setPositiveButton("知道了", new ErrorDialogClickListener(this)).setCancelable(false).show();
		// Returning false reports the error as unhandled to whatever invoked this listener.
		return false;
	}
}
