package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class IndexRulesItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	IndexRulesItemClickListener(IndexPageFragment indexpagefragment)
	{
		super();
		this.fragment = indexpagefragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
		// getItem must return a Map; missing "rulesTitle" or "rulesContent" keys reach the detail
		// screen as the text "null".
		Map map = (Map)fragment.rulesAdapter.getItem(i);
		Intent intent = new Intent();
		intent.putExtra("rulesTitle", (new StringBuilder(String.valueOf(map.get("rulesTitle")))).toString());
		intent.putExtra("rulesContent", (new StringBuilder(String.valueOf(map.get("rulesContent")))).toString());
		intent.setClass(fragment.activity, RulesDetailActivity.class);
		fragment.startActivity(intent);
	}

	final IndexPageFragment fragment;
}
