/*
 * Handles grid taps in PublishedActivity. The trailing add cell, whose position equals the bitmap
 * count, opens a PhotoPickPopup anchored to the grid. Any other cell opens PhotoActivity with its
 * index as "ID", e.g. the third photo passes 2.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class PublishedItemClickListener implements OnItemClickListener {

	final PublishedActivity activity;

	PublishedItemClickListener(PublishedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == BitmapUtils.bitmaps.size()) {
			new PhotoPickPopup(activity, activity, activity.gridView);
		} else {
			Intent intent = new Intent(activity, PhotoActivity.class);
			intent.putExtra("ID", position);
			activity.startActivity(intent);
		}
	}
}
