/*
 * Caches one grid cell's views in the cell's tag, so getView skips repeated findViewById calls.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ImageGridViewHolder {

    ImageGridViewHolder(ImageGridAdapter2 imagegridadapter2) {
        adapter=imagegridadapter2;
    }
    ImageView thumbnail;
	ImageView checkMark;
	TextView nameView;
		final ImageGridAdapter2 adapter;
}
