/*
 * Holds thirteen package-private TextView fields for one arrangement item row. It has no methods,
 * so whatever fills it sets every field.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class ArrangeItemHolder {

	TextView arriveTimeText;
	TextView routeNameText;
	TextView leaveTimeText;
	TextView busnameText;
	TextView endStationText;
	TextView idText;
	TextView isSentText;
	TextView mileText;
	TextView recstateText;
	TextView seqNumText;
	TextView shiftNumText;
	TextView startStationText;
	TextView numberText;

}
