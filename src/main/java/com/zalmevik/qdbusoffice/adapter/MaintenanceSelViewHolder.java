/*
 * Keeps the nine text views of a maintenancesel_item row so that MaintenanceSelAdapter can refill
 * recycled rows.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class MaintenanceSelViewHolder {
	TextView jb;
	TextView income;
	TextView yl;
	TextView icsr;
	TextView cgl;
	TextView dkylbl;
	TextView xjsrbl;
	TextView yrspxj;
	TextView wrspxj;
}
