/*
 * When the gallery's selection moves, records the new position as selectedIndex and loads that
 * image into the activity's main image view, cropped to fill its RelativeLayout parent.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class SelectImageSelectionListener implements AdapterView.OnItemSelectedListener {
    final SelectImageActivity activity;

    SelectImageSelectionListener(SelectImageActivity activity) {
        this.activity = activity;
    }

    public void onItemSelected(AdapterView adapterView, View view,
                               int position, long id) {
        this.activity.selectedIndex = position;
        this.activity.imageLoader.displayImage(
                this.activity.imagePaths.get(position),
                this.activity.imageView, this.activity.displayOptions);
        // CENTER_CROP is set again on each selection, replacing any FIT_XY left by
        // SelectImageToggleListener.
        this.activity.imageView
                .setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.activity.imageView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT));
    }

    /**
     * Nothing is cleared when the selection empties; the last image stays shown.
     */
    public void onNothingSelected(AdapterView adapterView) {
    }
}
