/*
 * Ten package-private TextView fields for a finished-trip row. It is visible only inside the
 * adapter package and has no methods.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

/**
 * 完成班次列表 holder
 *
 */
class FinishDisplanHolder {
	TextView routeNameText;
	TextView mileText;
	TextView shiftNumText;
	TextView cardIdText;
	TextView sequenceNumText;
	TextView leaveTimeText;
	TextView arriveTimeText;
	TextView startStationText;
	TextView endStationText;
	TextView recTypeText;
}
