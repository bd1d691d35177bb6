package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * Opens NewsDetailActivity for one notice map from fragment.newsList.
 */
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
		map = (Map)fragment.newsList.get(i);
		Intent intent = new Intent();
		// String.valueOf turns a missing key into the text "null" instead of failing.
		intent.putExtra("newsTitle", (new StringBuilder(String.valueOf(map.get("newsTitle")))).toString());
		System.out.println((new StringBuilder("newstitle\u662F")).append(map.get("newsTitle")).toString());
		intent.putExtra("newsContent", (new StringBuilder(String.valueOf(map.get("newsContent")))).toString());
		System.out.println((new StringBuilder("newsContent\u662F")).append(map.get("newsContent")).toString());
		// Extra names differ from map keys: "datetime" carries newsTime and "newDetial" carries
		// newFaBu.
		intent.putExtra("datetime", (new StringBuilder(String.valueOf(map.get("newsTime")))).toString());
		System.out.println((new StringBuilder("datetime\u662F")).append(map.get("newsTime")).toString());
		intent.putExtra("newDetial", (new StringBuilder(String.valueOf(map.get("newFaBu")))).toString());
		intent.putExtra("ID", (new StringBuilder(String.valueOf(map.get("id")))).toString());
		intent.setClass(fragment.activity, NewsDetailActivity.class);
		fragment.startActivity(intent);
	}

	final IndexDriverPageFragment fragment;
}
