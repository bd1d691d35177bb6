/*
 * Caches a riding record row's time, route and balance views.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class RidingRecordHolder {
	TextView actTime;
	TextView routeName;
	TextView remainMoney;
}
