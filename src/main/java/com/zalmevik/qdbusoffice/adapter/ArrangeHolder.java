/*
 * Bundles ten package-private TextView fields for one arrangement row, with no methods or logic.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class ArrangeHolder {

	TextView date;
	TextView firstLeaveTime;
	TextView routeName;
	TextView offWorkTime;
	TextView onWorkTime;
	TextView busName;
	TextView empName;
	TextView id;
	TextView seqSum;
	TextView shiftNum;

}
