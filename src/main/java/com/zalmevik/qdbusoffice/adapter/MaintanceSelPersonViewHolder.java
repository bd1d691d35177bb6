/*
 * Plain holder with no methods. Being package-private, it can be created or filled only by classes
 * in the adapter package, and any unset field stays null.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

/**
 * 维修结果一行的十三个文本控件，保存在该行的tag中
 */
class MaintanceSelPersonViewHolder {
	TextView busName;
	TextView status;
	TextView createType;
	TextView orgName;
	TextView reportDate;
	TextView comeInDate;
	TextView finishDate;
	TextView factCost;
	TextView checkView;
	TextView notes;
	TextView mendType;
	TextView careType;
	TextView level;
}
