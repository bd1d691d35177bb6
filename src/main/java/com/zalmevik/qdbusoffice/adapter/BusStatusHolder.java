/*
 * Caches the card id, driver and time text views of one row.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class BusStatusHolder {
	TextView busNo;
	TextView driver;
	TextView dzDate;
}
