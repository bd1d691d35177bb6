/*
 * Keeps the five text views of one fuel consumption row for reuse by FuelConsumeDetailAdapter.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class FuelConsumeDetailViewHolder {
	TextView busName;
	TextView time;
	TextView route;
	TextView count;
	TextView type;
}
