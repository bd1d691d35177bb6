/*
 * Caches the nine TextViews of one vehicle violation row for reuse.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class ViolationsBusHolder {
	TextView opJb;
	TextView reIncome;
	TextView reYl;
	TextView reIcsr;
	TextView reCgl;
	TextView reDkylbl;
	TextView reXjsrbl;
	TextView reYrspxj;
	TextView reWrspxj;

}
