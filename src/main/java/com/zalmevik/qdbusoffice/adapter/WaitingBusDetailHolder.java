/*
 * Eleven package-private TextView fields for one waiting-bus row. Nothing here sets them, so each
 * stays null until assigned.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

/**
 * 待发车辆明细一行的十一个文本控件
 */
class WaitingBusDetailHolder {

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
