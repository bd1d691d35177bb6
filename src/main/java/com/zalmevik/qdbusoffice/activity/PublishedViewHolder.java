package com.zalmevik.qdbusoffice.activity;

import android.widget.ImageView;

/**
 * Keeps a grid cell's ImageView so a recycled cell is reused without another lookup.
 */
public class PublishedViewHolder {

	final PublishedImageAdapter adapter;
	public ImageView image;

	public PublishedViewHolder(PublishedImageAdapter adapter) {
		this.adapter = adapter;
	}
}
