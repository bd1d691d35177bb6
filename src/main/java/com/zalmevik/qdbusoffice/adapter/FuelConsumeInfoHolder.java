/*
 * Caches the four TextViews of a fuel detail row so FuelConsumeInfoAdapter can skip lookups.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

/**
 * 油耗明细 holder
 *
 */
class FuelConsumeInfoHolder {
	TextView timeText;
	TextView countText;
	TextView routeText;
	TextView typeText;
}
