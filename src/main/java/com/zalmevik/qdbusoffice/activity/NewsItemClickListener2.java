/*
 * Opens VideoBusDetailActivity for a tapped row of the VideoBusFragment list and passes the row's
 * "newsTitle" value as an extra.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * 视频监控列表点击事件：打开视频播放页面，并传入标题
 */
class NewsItemClickListener2 implements AdapterView.OnItemClickListener {
	final VideoBusFragment fragment;

	NewsItemClickListener2(VideoBusFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("unchecked")
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter's item is the row map the fragment built.
		Map<String, Object> news = (Map<String, Object>) parent.getItemAtPosition(position);
		Intent intent = new Intent();
		// Appending "" turns a missing title into the text "null" rather than a null extra.
		intent.putExtra("newsTitle", news.get("newsTitle") + "");
		// hostActivity serves as the Intent's context; the activity is started through the
		// fragment.
		intent.setClass(this.fragment.hostActivity, VideoBusDetailActivity.class);
		this.fragment.startActivity(intent);
	}
}
