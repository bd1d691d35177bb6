/*
 * Draws a loaded grid thumbnail only when the bitmap exists and the ImageView is still tagged with
 * the source path the load was for. Null or mismatched results are logged and dropped.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

class ImageGridLoadCallback implements ThumbCallback {

	ImageGridLoadCallback(ImageGridAdapter2 imagegridadapter2) {
		adapter = imagegridadapter2;
	}

	public void display(ImageView imgView, Bitmap bmp, Object... params) {
		if (imgView == null || bmp == null) {
			Log.e(adapter.tag, "callback, bmp null");
			return;
		}
		// The first extra argument is expected to be the image path the grid adapter passed when
		// loading.
		String sourcePath = (String) params[0];
		if (sourcePath != null && sourcePath.equals((String) imgView.getTag())) {
			imgView.setImageBitmap(bmp);
		} else {
			Log.e(adapter.tag, "callback, bmp not match");
		}
	}

	final ImageGridAdapter2 adapter;
}
