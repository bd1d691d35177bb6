/*
 * Maps an integer brightness from 0 to 255 onto the window's 0 to 1 screenBrightness override.
 */
package com.zalmevik.qdbusoffice.view;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * 屏幕亮度（0-255）：只改当前窗口的亮度，不改系统设置
 */
public class BrightnessUtil {

	/** 当前窗口的亮度；窗口未设置时取系统亮度 */
	public static int getBrightness(Activity activity) {
		float value = activity.getWindow().getAttributes().screenBrightness;
		// A negative value means the window follows the system setting. A stored 0.5 maps to 128.
		if (value >= 0) {
			return Math.round(value * 255);
		}
		try {
			return Settings.System.getInt(activity.getContentResolver(),
					Settings.System.SCREEN_BRIGHTNESS);
		} catch (Settings.SettingNotFoundException e) {
			// A missing system setting counts as full brightness.
			return 255;
		}
	}

	/** 设置窗口亮度，超出0-255的值取边界 */
	public static void setBrightness(Activity activity, int brightness) {
		// For example, 300 becomes 255 and -5 becomes 0, so screenBrightness stays within 0 to 1.
		int value = Math.max(0, Math.min(255, brightness));
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.screenBrightness = value / 255f;
		// Writing the attributes back is what makes the window apply the change.
		activity.getWindow().setAttributes(lp);
	}
}
