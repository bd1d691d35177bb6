/*
 * VideoView whose measured size is whatever the parent allows, ignoring the video's own
 * dimensions.
 */
package com.zalmevik.qdbusoffice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 铺满父布局的VideoView（不按视频比例缩放）
 */
public class FullScreenVideoView extends VideoView {

	public FullScreenVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With a default of 0, UNSPECIFIED yields 0 while AT_MOST and EXACTLY yield the spec size,
		// so the picture may stretch.
		int width = getDefaultSize(0, widthMeasureSpec);
		int height = getDefaultSize(0, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}
}
