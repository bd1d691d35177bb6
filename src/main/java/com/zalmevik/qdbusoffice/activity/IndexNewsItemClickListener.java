package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class IndexNewsItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	IndexNewsItemClickListener(IndexPageFragment indexpagefragment)
	{
		super();
		this.fragment = indexpagefragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
		// getItem must return a Map; a missing key reaches the detail screen as the text "null".
		// Extra names differ from map keys: "datetime" carries newsTime and "newDetial" newFaBu.
		Map map = (Map)fragment.newsAdapter.getItem(i);
		Intent intent = new Intent();
		intent.putExtra("newsTitle", String.valueOf(map.get("newsTitle")));
		intent.putExtra("newsContent", String.valueOf(map.get("newsContent")));
		intent.putExtra("datetime", String.valueOf(map.get("newsTime")));
		intent.putExtra("newDetial", String.valueOf(map.get("newFaBu")));
		intent.putExtra("ID", String.valueOf(map.get("id")));
		intent.setClass(fragment.activity, NewsDetailActivity.class);
		fragment.startActivity(intent);
	}

	final IndexPageFragment fragment;
}
