/*
 * Caches one bucket row's views in the row's tag, so getView skips repeated findViewById calls.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ImageBucketViewHolder {
    ImageBucketViewHolder(ImageBucketAdapter imagebucketadappter) {
        adapter = imagebucketadappter;
    }

    ImageView thumbnail;
	ImageView checkMark;
	TextView nameView;
	TextView countView;
	final ImageBucketAdapter adapter;
}
