/*
 * Caches a row's title and detail views plus its hidden content text.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class IndexPageHolder {
	TextView title;
	TextView detail;
	String content="";
}
