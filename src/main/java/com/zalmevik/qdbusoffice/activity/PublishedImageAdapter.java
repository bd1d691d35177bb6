/*
 * Grid adapter for PublishedActivity that shows each bitmap in BitmapUtils.bitmaps followed by one
 * add-photo cell. loadImages starts a PublishedImageLoadTask on a new thread to decode pending
 * paths. That task reports through handler, which redraws the activity's gridAdapter on the
 * handler's thread.
 */
package com.zalmevik.qdbusoffice.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zalmevik.qdbusoffice.R;

@SuppressLint("HandlerLeak")
public class PublishedImageAdapter extends BaseAdapter {

	final PublishedActivity activity;
	/* 明确选中位置 */

	private int selectedIndex = -1;
	/**
	 * Built with no explicit Looper, so it binds to the thread that constructs the adapter. That
	 * thread must be the UI thread for the grid refresh to be legal.
	 */
	Handler handler = new PublishedImageHandler(this);
	private LayoutInflater inflater;

	public PublishedImageAdapter(PublishedActivity activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Each call starts another thread. The task locks BitmapUtils.class, so overlapping loads run
	 * one after another.
	 */
	public void refresh() {
		loadImages();
	}

	public void loadImages() {
		new Thread(new PublishedImageLoadTask(this)).start();
	}

	public int getCount() {
		// One extra cell for the add icon, e.g. 3 bitmaps give 4 cells, with the add cell at index
		// 3.
		return (BitmapUtils.bitmaps.size() + 1);
	}

	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		PublishedViewHolder holder;
		// Recycled cells carry their holder in the tag, so findViewById runs only for newly
		// inflated cells.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
			holder = new PublishedViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
			convertView.setTag(holder);
		} else {
			holder = (PublishedViewHolder) convertView.getTag();
		}

		/* 显示图片 */
		holder.image.setVisibility(View.VISIBLE);
		if (position == BitmapUtils.bitmaps.size()) {
			// The trailing cell shows the add icon; when eight photos are selected it is hidden.
			holder.image.setImageBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_addpic_unfocused));
			if (position == 8) {
				holder.image.setVisibility(View.GONE);
			}
		} else {
			holder.image.setImageBitmap(BitmapUtils.bitmaps.get(position));
		}
		return convertView;
	}
}
