/*
 * Plain field holder with no methods. Its fields stay null until the code that builds a row
 * assigns them.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

/**
 * 领料明细一行的十一个文本控件，保存在该行的tag中
 */
class BusMaterialDetailViewHolder {
	TextView busName;
	TextView orderNo;
	TextView billDate;
	TextView totalSum;
	TextView count;
	TextView materialName;
	TextView empName;
	TextView warehouseName;
	TextView supplierName;
	TextView jobType;
	TextView price;
}
