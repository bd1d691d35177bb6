/*
 * Item-click handler for the index fragment's rules list that copies the tapped row's map into
 * extras and opens RulesDetailActivity.
 */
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
		intent.putExtra("rulesTitle", String.valueOf(map.get("rulesTitle")));
		intent.putExtra("rulesContent", String.valueOf(map.get("rulesContent")));
		// The extra names differ from two map keys: "rulesdatetime" carries rulesTime, and
		// "faburen" is passed under its own key.
		intent.putExtra("rulesdatetime", String.valueOf(map.get("rulesTime")));
		intent.putExtra("faburen", String.valueOf(map.get("faburen")));
		// "ID" is sent as text via String.valueOf, whatever type the map holds.
		intent.putExtra("ID", String.valueOf(map.get("id")));
		intent.setClass(fragment.activity, RulesDetailActivity.class);
		fragment.startActivity(intent);
	}

	final IndexPageFragment fragment;
}
