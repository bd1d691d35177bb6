package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 点击配车排班的一行，打开该日期的配车排班页面
 */
class ReadyBusItemClickListener implements AdapterView.OnItemClickListener {
	final ReadyBusFragment fragment;

	ReadyBusItemClickListener(ReadyBusFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(fragment.activity, ReadyBusDetailActivity.class);
		intent.putExtra("querydate", fragment.queryDate);
		fragment.startActivity(intent);
	}
}
