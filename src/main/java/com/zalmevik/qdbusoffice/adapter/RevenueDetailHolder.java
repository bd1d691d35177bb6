/*
 * Eleven TextView fields for one bus row, matching WaitingBusDetailHolder field for field. There
 * are no methods.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

/**
 * 营收日报车详细信息一行的十一个文本控件，保存在该行的tag中
 */
class RevenueDetailHolder {
	TextView opBanci;
	TextView opChehao;
	TextView opJiashiyuan;
	TextView opLicheng;
	TextView opQidian;
	TextView opZhongdian;
	TextView opShangtime;
	TextView opXiatime;
	TextView opFatime;
	TextView opDaotime;
	TextView opYingyun;
}
