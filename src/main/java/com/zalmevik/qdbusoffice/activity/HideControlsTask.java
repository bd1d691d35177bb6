package com.zalmevik.qdbusoffice.activity;

import android.view.View;

/**
 * Hides the top and bottom panels when they are still shown.
 */
class HideControlsTask implements Runnable {
	final BusMonitoringActivity activity;

	HideControlsTask(BusMonitoringActivity activity) {
		this.activity = activity;
	}

	public void run() {
		if (activity.topLayout.getVisibility() == View.VISIBLE) {
			activity.toggleControls();
		}
	}
}
