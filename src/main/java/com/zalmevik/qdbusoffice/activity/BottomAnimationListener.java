/*
 * Hides the activity's bottomLayout with View.GONE once the animation finishes, so the panel no
 * longer takes layout space; start and repeat events are ignored.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * The bottom panel's leave animation has ended: the panel goes.
 */
class BottomAnimationListener implements Animation.AnimationListener {
	final BusMonitoringActivity outer;
	final BusMonitoringActivity activity;

	BottomAnimationListener(BusMonitoringActivity outer, BusMonitoringActivity activity) {
		this.outer = outer;
		this.activity = activity;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		activity.bottomLayout.setVisibility(View.GONE);
	}
}
