/*
 * Reports screen size independent of rotation: the shorter side as width and the longer side as
 * height. dip2px delegates to DensityUtil.
 */
package com.zalmevik.qdbusoffice.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸：宽取短边、高取长边（竖屏时的值），横屏时由调用方交换
 */
public class ScreenUtil {

	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// For a 1080x1920 screen turned sideways, widthPixels is 1920, but this still returns
		// 1080.
		return Math.min(dm.widthPixels, dm.heightPixels);
	}

	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return Math.max(dm.widthPixels, dm.heightPixels);
	}

	public static int dip2px(Context context, float dpValue) {
		return DensityUtil.dip2px(context, dpValue);
	}
}
