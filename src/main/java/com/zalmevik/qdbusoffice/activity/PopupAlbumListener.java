/*
 * Album button of PhotoPickPopup. It starts TestPicActivity from the popup's PublishedActivity,
 * then dismisses the popup.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class PopupAlbumListener implements OnClickListener {

	final PhotoPickPopup popup;

	PopupAlbumListener(PhotoPickPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(popup.activity, TestPicActivity.class);
		popup.activity.startActivity(intent);
		popup.dismiss();
	}
}
