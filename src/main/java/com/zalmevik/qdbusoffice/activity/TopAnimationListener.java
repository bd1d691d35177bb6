/*
 * When the top panel's exit animation ends, sets BusMonitoringActivity's topLayout to GONE so that
 * it takes no space and receives no touches; the start and repeat callbacks are ignored.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * The top panel's leave animation has ended: the panel goes.
 */
class TopAnimationListener implements Animation.AnimationListener {
	/**
	 * Both fields receive a BusMonitoringActivity; only activity is read here.
	 */
	final BusMonitoringActivity outer;
	final BusMonitoringActivity activity;

	TopAnimationListener(BusMonitoringActivity outer, BusMonitoringActivity activity) {
		this.outer = outer;
		this.activity = activity;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		activity.topLayout.setVisibility(View.GONE);
	}
}
