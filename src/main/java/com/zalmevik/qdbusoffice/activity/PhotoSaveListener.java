/*
 * Commits PhotoActivity's edits. The activity's lists become BitmapUtils' lists by reference,
 * loadCount takes the activity's position, and each thumbPaths name is persisted with a .JPEG
 * suffix.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PhotoSaveListener implements OnClickListener {

	final PhotoActivity activity;

	PhotoSaveListener(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BitmapUtils.bitmaps = activity.bitmaps;
		BitmapUtils.paths = activity.paths;
		BitmapUtils.loadCount = activity.position;
		for (int i = 0; i < activity.thumbPaths.size(); i++) {
			ImageSaver.persist(activity.thumbPaths.get(i) + ".JPEG");
		}
		activity.finish();
	}
}
