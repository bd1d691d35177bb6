/*
 * Supplies the cells of an image picker grid. Each cell's thumbnail is loaded through a
 * BitmapCache, and ImageGridLoadCallback draws it only if the cell's tag still matches. The check
 * mark and label background mirror the item's isSelected flag. Each bind attaches a fresh
 * ImageItemClickListener, which toggles selection and keeps selectedCount and selectedPaths in
 * step. That listener also tells selectionListener the new count and posts message 0 to handler
 * when the limit blocks a pick.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageGridAdapter2 extends BaseAdapter {
	final String tag = getClass().getSimpleName();
	/**
	 * Stays null until setSelectionListener is called; the click listener checks for null before
	 * notifying.
	 */
	SelectionCountListener selectionListener = null;
	List<ImageItem> items;
	/**
	 * Used as a set: each selected image path is both key and value.
	 */
	Map<String, String> selectedPaths = new HashMap<String, String>();
	/**
	 * Selections made in this grid, kept by the click listener alongside selectedPaths.
	 */
	int selectedCount = 0;
	Activity activity;
	BitmapCache bitmapCache;
	/**
	 * Receives message 0 from the click listener when a pick is refused.
	 */
	Handler handler;
	ThumbCallback loadCallback = new ImageGridLoadCallback(this);

	public ImageGridAdapter2(Activity activity, List<ImageItem> items,
			Handler handler) {
		this.activity = activity;
		this.items = items;
		bitmapCache = new BitmapCache();
		this.handler = handler;
	}

	public void setSelectionListener(SelectionCountListener listener) {
		selectionListener = listener;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageGridViewHolder holder = null;
		// A new cell is inflated only when no recycled view is offered.
		if (convertView == null) {
			holder = new ImageGridViewHolder(this);
			convertView = View.inflate(activity, R.layout.item_image_grid, null);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.image);
			holder.checkMark = (ImageView) convertView
					.findViewById(R.id.isselected);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.item_image_grid_text);
			convertView.setTag(holder);
		} else {
			holder = (ImageGridViewHolder) convertView.getTag();
		}

		ImageItem item = items.get(position);

		// 利用BitmapCache加载缩略图
		holder.thumbnail.setTag(item.imagePath);
		bitmapCache.loadImage(holder.thumbnail, item.thumbnailPath,
				item.imagePath, loadCallback);

		// State is rebuilt from the item on every bind, because a recycled cell may still show
		// another item's marks.
		if (item.isSelected) {
			holder.checkMark.setImageResource(R.drawable.icon_data_select);
			holder.nameView.setBackgroundResource(R.drawable.bgd_relatly_line);
		} else {
			holder.checkMark.setImageResource(-1);
			holder.nameView.setBackgroundColor(0);
		}

		// Replaced on each bind so the click acts on this position's item and holder, not on those
		// from a previous bind.
		holder.thumbnail.setOnClickListener(new ImageItemClickListener(this,
				position, item, holder));

		return convertView;
	}

}
