package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Gallery adapter over the activity's imagePaths, with one image view per path.
 */
public class SelectImageGalleryAdapter extends BaseAdapter {
    final SelectImageActivity activity;
    private Context context;

    public SelectImageGalleryAdapter(SelectImageActivity activity, Context paramContext) {
        this.activity = activity;
        this.context = paramContext;
    }

    public int getCount() {
        int i = this.activity.imagePaths.size();
        return i;
    }

    public Object getItem(int paramInt) {
        // Returns the position itself, not the path.
        return paramInt;
    }

    public long getItemId(int paramInt) {
        return paramInt;
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // Writing selectedIndex here leaves it at whichever position was built last, which may
        // differ from the selected one.
        this.activity.selectedIndex = paramInt;
        // A new view is made on every call; the passed-in view is not reused.
        ImageView imageView = new ImageView(this.context);
        this.activity.imageLoader
                .displayImage(
                        this.activity.imagePaths.get(paramInt),
                        imageView, this.activity.displayOptions);
        imageView.setAdjustViewBounds(true);
        // With adjustViewBounds the view keeps the image's aspect ratio.
        Gallery.LayoutParams params = new Gallery.LayoutParams(Gallery.LayoutParams.WRAP_CONTENT,
                Gallery.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        return imageView;
    }
}
