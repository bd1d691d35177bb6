/*
 * Caches the six TextViews of an attendance row for reuse.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class AttendanceHolder {

	TextView opJb;
	TextView opPc;
	TextView opLc;
	TextView opJh;
	TextView opWc;
	TextView opYs;

}
