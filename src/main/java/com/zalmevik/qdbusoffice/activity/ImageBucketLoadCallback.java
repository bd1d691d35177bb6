/*
 * Draws a loaded bucket thumbnail, but only when the bitmap exists and the ImageView is still
 * tagged with the source path the load was for. Otherwise it logs and leaves the view unchanged.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

class ImageBucketLoadCallback implements ThumbCallback {
	final ImageBucketAdapter adapter;

	ImageBucketLoadCallback(ImageBucketAdapter imagebucketadapter) {
		adapter = imagebucketadapter;
	}

	public void display(ImageView imgView, Bitmap bmp, Object... params) {
		if (imgView == null || bmp == null) {
			Log.e(adapter.tag, "callback, bmp null");
			return;
		}
		// The first extra argument is expected to be the source path of the requested image.
		String sourcePath = (String) params[0];
		if (sourcePath == null || !sourcePath.equals((String) imgView.getTag())) { // 已经不是最初的图片
			Log.e(adapter.tag, "callback, bmp not match");
			return;
		}
		imgView.setImageBitmap(bmp);
	}
}
