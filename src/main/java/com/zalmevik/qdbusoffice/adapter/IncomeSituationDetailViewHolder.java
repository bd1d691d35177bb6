/*
 * Caches the five text views of an income detail row for the recycled rows of
 * IncomeSituationDetailAdapter.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class IncomeSituationDetailViewHolder {
	TextView busName;
	TextView income;
	TextView date;
	TextView memo;
	TextView type;

}
