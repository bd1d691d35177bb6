package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class GridItemListener implements OnItemClickListener {

	final BusStatusActivity activity;

	GridItemListener(BusStatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cell after the last bitmap is the add button and takes a photo; other cells open
		// PhotoActivity at that index.
		if (position == BitmapUtils.bitmaps.size()) {
			activity.takePhoto();
		} else {
			Intent intent = new Intent(activity, PhotoActivity.class);
			intent.putExtra("ID", position);
			activity.startActivity(intent);
		}
	}
}
