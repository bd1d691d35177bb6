/*
 * Copies each newly selected ViewPager page into PhotoActivity.currentIndex; the scroll callbacks
 * are left empty.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps the shown page's index, which the delete button removes.
 */
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
	final PhotoActivity activity;

	PhotoPageChangeListener(PhotoActivity activity) {
		this.activity = activity;
	}

	public void onPageSelected(int position) {
		// Only a selection writes the index, so a drag that does not change the page leaves it as
		// it was.
		activity.currentIndex = position;
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageScrollStateChanged(int state) {
	}
}
