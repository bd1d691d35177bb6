/*
 * Caches a news row's views and its hidden content text.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NewsListHolder {
	TextView title;
	TextView detail;
	ImageView indicator;
	String content="";
}
