/*
 * Opens the monitor feedback detail screen when a list row is tapped, copying four string fields
 * from the fragment's item map at that position into the intent.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MonitorFeedbackItemClickListener implements AdapterView.OnItemClickListener
{
	final MonitorFeedbackFragment fragment;

	MonitorFeedbackItemClickListener(MonitorFeedbackFragment fragment)
	{
		this.fragment = fragment;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		Intent intent = new Intent(fragment.activity,MonitorFeedbackDetailActivity.class);
		// Each of the four keys must be present with a non-null value, because toString on a
		// missing entry throws.
		intent.putExtra("id", fragment.items.get(position).get("id").toString());
		intent.putExtra("mon_tvname", fragment.items.get(position).get("mon_tvname").toString());
		intent.putExtra("mon_time", fragment.items.get(position).get("mon_time").toString());
		intent.putExtra("imageurl",fragment.items.get(position).get("imageurl").toString());
		fragment.startActivity(intent);
	}
}
