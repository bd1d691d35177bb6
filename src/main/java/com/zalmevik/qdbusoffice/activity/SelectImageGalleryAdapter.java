/*
 * Feeds SelectImageActivity's gallery strip: one item per entry in activity.imagePaths, each shown
 * in a new ImageView that the activity's image loader fills using its display options.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class SelectImageGalleryAdapter extends BaseAdapter {
    final SelectImageActivity activity;
    private Context context;

    public SelectImageGalleryAdapter(SelectImageActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public int getCount() {
        return this.activity.imagePaths.size();
    }

    /**
     * Returns the position itself, not a path, so callers look the path up in imagePaths.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // getView runs for each position the gallery lays out, so this holds the last one built
        // until SelectImageSelectionListener sets it on selection.
        this.activity.selectedIndex = position;
        // A new view is made on every call; convertView is not reused.
        ImageView imageView = new ImageView(this.context);
        this.activity.imageLoader
                .displayImage(
                        this.activity.imagePaths.get(position),
                        imageView, this.activity.displayOptions);
        imageView.setAdjustViewBounds(true);
        // With adjustViewBounds the view keeps the image's aspect ratio.
        Gallery.LayoutParams params = new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT,
                Gallery.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        return imageView;
    }
}
