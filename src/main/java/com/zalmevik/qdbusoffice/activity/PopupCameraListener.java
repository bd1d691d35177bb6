/*
 * Camera button of PhotoPickPopup. It asks the owning PublishedActivity to start the camera, then
 * dismisses the popup.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PopupCameraListener implements OnClickListener {

	final PhotoPickPopup popup;

	PopupCameraListener(PhotoPickPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.activity.startCamera();
		popup.dismiss();
	}
}
