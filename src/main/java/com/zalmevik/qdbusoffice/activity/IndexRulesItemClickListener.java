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
		// getItem must return a Map; a missing key reaches the detail screen as the text "null".
		Map map = (Map)fragment.rulesAdapter.getItem(i);
		Intent intent = new Intent();
		intent.putExtra("rulesTitle", (new StringBuilder(String.valueOf(map.get("rulesTitle")))).toString());
		intent.putExtra("rulesContent", (new StringBuilder(String.valueOf(map.get("rulesContent")))).toString());
		intent.putExtra("rulesdatetime", (new StringBuilder(String.valueOf(map.get("rulesTime")))).toString());
		intent.putExtra("faburen", (new StringBuilder(String.valueOf(map.get("faburen")))).toString());
		intent.putExtra("ID", (new StringBuilder(String.valueOf(map.get("id")))).toString());
		intent.setClass(fragment.activity, RulesDetailActivity.class);
		fragment.startActivity(intent);
	}

	final IndexPageFragment fragment;
}
