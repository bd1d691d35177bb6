/*
 * Deletes the photo shown in PhotoActivity. On the last remaining page it resets the shared
 * BitmapUtils state, clears ImageSaver and closes the viewer.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PhotoDeleteListener implements OnClickListener {

	final PhotoActivity activity;

	PhotoDeleteListener(PhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 删除图片
		if (activity.pageViews.size() == 1) {
			BitmapUtils.bitmaps.clear();
			BitmapUtils.paths.clear();
			BitmapUtils.loadCount = 0;
			ImageSaver.clear();
			activity.finish();
		} else {
			// Takes the file name without directory or extension, e.g. "/sdcard/a/img1.jpg" gives
			// "img1". PhotoSaveListener later persists it as "img1.JPEG".
			String name = activity.paths.get(activity.currentIndex).substring(activity.paths.get(activity.currentIndex).lastIndexOf("/") + 1,
					activity.paths.get(activity.currentIndex).lastIndexOf("."));
			activity.bitmaps.remove(activity.currentIndex);
			activity.paths.remove(activity.currentIndex);
			activity.thumbPaths.add(name);
			// PhotoSaveListener copies position into BitmapUtils.loadCount, so it drops by one for
			// each removed photo.
			activity.position--;
			activity.viewPager.removeAllViews();
			activity.pageViews.remove(activity.currentIndex);
			activity.adapter.setViews(activity.pageViews);
			activity.adapter.notifyDataSetChanged();
		}
	}
}
