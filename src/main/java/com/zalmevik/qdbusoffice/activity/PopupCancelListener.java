/*
 * Cancel button of PhotoPickPopup. It only dismisses the popup and touches no photo state.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PopupCancelListener implements OnClickListener {

	final PhotoPickPopup popup;

	PopupCancelListener(PhotoPickPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
