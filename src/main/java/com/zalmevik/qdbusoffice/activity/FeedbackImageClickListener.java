/*
 * Opens SelectImageActivity with every image URL of the feedback detail under the "path" extra.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击反馈详情中的图片：打开图片预览，传入本页全部图片地址（"path"）
 */
public class FeedbackImageClickListener implements View.OnClickListener {
	final Activity activity;
	private final List<String> imageUrls;

	public FeedbackImageClickListener(Activity activity, List<String> imageUrls) {
		this.activity = activity;
		this.imageUrls = imageUrls;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SelectImageActivity.class);
		// The clicked view is never read, so tapping any image sends the same full list; it is
		// copied because the extra takes an ArrayList.
		intent.putStringArrayListExtra("path", new ArrayList<String>(imageUrls));
		activity.startActivity(intent);
	}
}
