/*
 * Ten TextView fields with no behaviour. Each field is null until a row's view lookup assigns it.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

/**
 * 日收入一行的十个文本控件，保存在该行的tag中
 */
class OneDayIncomeViewHolder {
	TextView driverId;
	TextView busName;
	TextView runDate;
	TextView generalIncome;
	TextView generalTicketNum;
	TextView icIncome;
	TextView icTicketNum;
	TextView freeIcTicketNum;
	TextView attendant;
	TextView routeId;
}
