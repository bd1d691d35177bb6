/*
 * Writes touch events and handler results to logcat under one tag, as who.method followed by the
 * action name or the result. logTouch, logEvent and logResult only forward to the two log methods.
 */
package com.zalmevik.qdbusoffice.util;

import android.util.Log;
import android.view.MotionEvent;

/**
 * 触摸事件日志
 */
public class TouchLogger {
	private static final String TAG = "TouchLogger";

	public static void log(MotionEvent ev, String who, String method) {
		// getAction keeps the pointer-index bits, which actionToString prints for pointer actions.
		Log.d(TAG, who + "." + method + " " + MotionEvent.actionToString(ev.getAction()));
	}

	public static void log(boolean result, String who, String method) {
		Log.d(TAG, who + "." + method + " result=" + result);
	}

	public static void logTouch(MotionEvent ev, String who, String method) {
		log(ev, who, method);
	}

	public static void logTouch(boolean result, String who, String method) {
		log(result, who, method);
	}

	public static void logEvent(MotionEvent ev, String who, String method) {
		log(ev, who, method);
	}

	public static void logResult(boolean result, String who, String method) {
		log(result, who, method);
	}
}
