/*
 * Lists VideoChooseActivity's videoList, one row per VideoEntry showing its title and path. The
 * list is read at call time, so changes appear once the adapter is notified.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

/**
 * 视频列表适配器：每行显示一个视频的名称和路径
 */
class VideoListAdapter extends BaseAdapter {
	final VideoChooseActivity activity;

	VideoListAdapter(VideoChooseActivity activity) {
		this.activity = activity;
	}

	public int getCount() {
		return activity.videoList.size();
	}

	public Object getItem(int position) {
		return activity.videoList.get(position);
	}

	/**
	 * Positions serve as ids; no stable ids are kept.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows skip inflation, and both texts are rewritten on every call, so no row
		// keeps another entry's text.
		if (convertView == null) {
			convertView = activity.inflater.inflate(R.layout.video_list_item, parent, false);
		}
		VideoEntry entry = activity.videoList.get(position);
		((TextView) convertView.findViewById(R.id.video_title)).setText(entry.title);
		((TextView) convertView.findViewById(R.id.video_path)).setText(entry.path);
		return convertView;
	}
}
