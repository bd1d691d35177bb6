/*
 * Opens NewsDetailActivity for the tapped row, passing its title, content, time, detail and id as
 * string extras read from the fragment's item map.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class NewsItemClickListener implements AdapterView.OnItemClickListener
{
	final NewsListFragment newsFragment;

	NewsItemClickListener(NewsListFragment newsFragment)
	{
		this.newsFragment = newsFragment;
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id)
	{
		Map<String, Object> news = this.newsFragment.items.get(position);
		Intent intent = new Intent();
		// Appending an empty string turns a missing or null value into the text "null" instead of
		// throwing.
		intent.putExtra("newsTitle", news.get("newsTitle") + "");
		intent.putExtra("newsContent", news.get("newsContent") + "");
		// The extra is named datetime but reads the map's newsTime key.
		intent.putExtra("datetime", news.get("newsTime") + "");
		intent.putExtra("newDetial",  news.get("newDetial")+"");
		intent.putExtra("ID", news.get("id") + "");
		intent.setClass(this.newsFragment.context, NewsDetailActivity.class);
		this.newsFragment.startActivity(intent);
	}
}
