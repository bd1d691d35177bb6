/*
 * Toggles the sound popup beside the video view, tracking its visibility in soundPopupShown rather
 * than in the popup's own showing state.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.Gravity;
import android.view.View;

//声音弹出框点击事件
class TogglePopupListener implements View.OnClickListener {
	final VideoPlayerActivity activity;

	TogglePopupListener(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cancelHide();
		if (activity.soundPopupShown) {
			activity.soundPopup.dismiss();
		} else {
			// If the flag says hidden but the popup is still showing, only its bounds are reset.
			if (activity.soundPopup.isShowing()) {
				activity.soundPopup.update(15, 0, 44, 163);// 更新ContentView的宽度和高度
			} else {
				activity.soundPopup.showAtLocation(activity.videoView,
						Gravity.RIGHT | Gravity.CENTER_VERTICAL, 15, 0);
				activity.soundPopup.update(15, 0, 44, 163);// 更新ContentView的宽度和高度
			}
		}
		activity.soundPopupShown = !activity.soundPopupShown;
		activity.scheduleHide();
	}
}
