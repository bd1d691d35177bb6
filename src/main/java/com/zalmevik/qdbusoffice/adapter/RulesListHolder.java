/*
 * Caches a notice row's badge, title, detail, time and indicator views plus its hidden content
 * text.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RulesListHolder {
	ImageView isNew;
	TextView title;
	TextView detail;
	TextView sendTime;
	ImageView indicator;
	String content="";
}
