/*
 * Ten TextView fields for one daily revenue row. There are no methods or checks.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

/**
 * 营收日报一行的十个文本控件，保存在该行的tag中
 */
class RevenueDailyHolder {
	TextView opJb;
	TextView reIncome;
	TextView reYl;
	TextView reIcsr;
	TextView reCgl;
	TextView reDkylbl;
	TextView reXjsrbl;
	TextView reYrspxj;
	TextView reYrspyl;
	TextView reWrspxj;
}
