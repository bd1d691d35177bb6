/*
 * Keeps a MyListView and a TextView together so one row's views are looked up once and reused.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

import com.zalmevik.qdbusoffice.util.MyListView;

class ListHolder {
	// 组件
	MyListView listView;
	TextView textView;
}
