/*
 * Holds a row's four TextViews and an icon ImageView for reuse.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageItemHolder {
	TextView titleText;
	TextView subtitleText;
	TextView detailText;
	TextView valueText;
	ImageView icon;
}
