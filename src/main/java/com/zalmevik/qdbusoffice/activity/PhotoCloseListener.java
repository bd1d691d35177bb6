/*
 * Finishes PhotoActivity on click. It skips the copy into BitmapUtils and the ImageSaver.persist
 * calls that PhotoSaveListener performs.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PhotoCloseListener implements OnClickListener {

	final PhotoActivity activity;

	PhotoCloseListener(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
