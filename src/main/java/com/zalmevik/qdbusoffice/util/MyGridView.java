/*
 * Replaces the height limit given to GridView's measuring with a very large AT_MOST bound. The
 * constructors pass straight through to GridView unchanged.
 */
package com.zalmevik.qdbusoffice.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 重新定义GridView
 */
public class MyGridView extends GridView {
	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Let the height grow to fit all rows instead of scrolling
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0x1FFFFFFF,
                View.MeasureSpec.AT_MOST);
		// The width spec is passed on as given; only the parent's height limit is discarded.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
