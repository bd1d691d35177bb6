/*
 * Single-method hook that VideoSizeChangedListener calls after the video size changes.
 */
package com.zalmevik.qdbusoffice.activity;

public interface ControlsCallback {
	public void onControlsRequest();
}
