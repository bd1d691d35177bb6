/*
 * Holds the nine text views of a maintanceplan_item row, which MaintancePlanAdapter reuses through
 * the row tag.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class MaintancePlanViewHolder {
	TextView busName;
	TextView defendType;
	TextView defendPlanDate;
	TextView maintainOrg;
	TextView defendPeriod;
	TextView busMile;
	TextView status;
	TextView memo;
	TextView cundangStatus;
}
