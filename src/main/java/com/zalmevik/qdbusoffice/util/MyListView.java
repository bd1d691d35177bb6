/*
 * ListView that measures tall enough for all of its rows, so it can sit inside another scrolling
 * container. The three constructors only pass through to ListView.
 */
package com.zalmevik.qdbusoffice.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 重新定义ListView：不滚动，高度随全部行展开（嵌在列表项中使用）
 */
public class MyListView extends ListView {
	public MyListView(Context context) {
		super(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The bound fits below the two mode bits of a MeasureSpec. With AT_MOST, ListView adds up the
	 * row heights instead of taking the parent's height.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Let the height grow to fit all rows instead of scrolling
		heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0x1FFFFFFF,
				View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
