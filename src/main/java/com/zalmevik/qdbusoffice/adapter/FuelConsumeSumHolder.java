/*
 * Caches the four TextViews of a fuel summary row for FuelConsumeSumAdapter.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

/**
 * 油耗汇总表holder
 *
 */
class FuelConsumeSumHolder {
	TextView numberText;
	TextView busText;
	TextView fuelText;
	TextView dateText;
}
