/*
 * Shows the control popup at the bottom and the extra popup at the top of the video view once the
 * message queue goes idle. A null popup is skipped, and nothing is shown while the video view is
 * not on screen.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.MessageQueue;
import android.view.Gravity;

//消息队列空闲时显示控制栏和信息栏弹出框
class IdleShowPopupHandler implements MessageQueue.IdleHandler {

	final VideoPlayerActivity activity;

	IdleShowPopupHandler(VideoPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean queueIdle() {
		if (activity.controlPopup == null) { // 为空表示已经关闭了，即销毁
		} else {
			if (activity.videoView.isShown()) {
				activity.controlPopup.showAtLocation(activity.videoView,
						Gravity.BOTTOM, 0, 0);
				// 更新popupWindow的宽度和高度
				activity.controlPopup.update(0, 0, VideoPlayerActivity.screenWidth,
						VideoPlayerActivity.controlBarHeight);
			}
		}

		if (activity.extraPopup == null) { // 为空表示已经关闭了，即销毁
		} else {
			if (activity.videoView.isShown()) {
				activity.extraPopup.showAtLocation(activity.videoView,
						Gravity.TOP, 0, 0);
				// 更新popupWindow的宽度和高度
				activity.extraPopup.update(0, 25, VideoPlayerActivity.screenWidth, 60);
			}
		}
		// Returning false removes this handler after a single run, so it has to be added again to
		// show the popups again.
		return false;
	}

}
