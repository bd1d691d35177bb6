/*
 * Item-click handler for the driver index's notice list that copies the tapped row's map into
 * extras and opens NewsDetailActivity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class DriverNewsItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	DriverNewsItemClickListener(IndexDriverPageFragment indexdriverpagefragment)
	{
		super();
		this.fragment = indexdriverpagefragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
		Map map;
		// Position i indexes fragment.newsList directly, so that list must hold the adapter's rows
		// in the same order, which BusCompInfoResponseListener ensures by backing the adapter with
		// it.
		map = (Map)fragment.newsList.get(i);
		Intent intent = new Intent();
		// String.valueOf turns a missing key into the text "null". The extra "datetime" carries
		// newsTime and "newDetial" carries newFaBu, not the keys of the same names.
		intent.putExtra("newsTitle", String.valueOf(map.get("newsTitle")));
		System.out.println("newstitle\u662F" + map.get("newsTitle"));
		intent.putExtra("newsContent", String.valueOf(map.get("newsContent")));
		System.out.println("newsContent\u662F" + map.get("newsContent"));
		intent.putExtra("datetime", String.valueOf(map.get("newsTime")));
		System.out.println("datetime\u662F" + map.get("newsTime"));
		intent.putExtra("newDetial", String.valueOf(map.get("newFaBu")));
		intent.putExtra("ID", String.valueOf(map.get("id")));
		intent.setClass(fragment.activity, NewsDetailActivity.class);
		fragment.startActivity(intent);
	}

	final IndexDriverPageFragment fragment;
}
