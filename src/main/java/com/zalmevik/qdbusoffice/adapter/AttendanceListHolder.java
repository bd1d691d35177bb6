/*
 * Holds the six TextViews of one attendance record row for reuse.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class AttendanceListHolder {

	TextView empName;
	TextView execDate;
	TextView planOnTime;
	TextView planOffTime;
	TextView realOnTime;
	TextView realOffTime;

}
