/*
 * Switches SelectImageActivity between a full-screen view and the normal one, using the gallery's
 * visibility as the current mode.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.ImageView;

class SelectImageToggleListener implements View.OnClickListener {
    final SelectImageActivity activity;

    SelectImageToggleListener(SelectImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // An INVISIBLE gallery matches neither branch, and nothing changes.
        if (this.activity.gallery.getVisibility() == View.VISIBLE) {
            this.activity.gallery.setVisibility(View.GONE);
            this.activity.titleBar.setVisibility(View.GONE);
            // FIT_XY stretches the image over the whole view without keeping its aspect ratio.
            this.activity.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Passing the same value as flags and mask sets only those bits and leaves the
            // window's other flags alone; clearFullscreenFlag is used on the way back.
            this.activity.getWindow().setFlags(1024, 1024);
        } else if (this.activity.gallery.getVisibility() == View.GONE) {
            this.activity.gallery.setVisibility(View.VISIBLE);
            this.activity.titleBar.setVisibility(View.VISIBLE);
            this.activity.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.activity.clearFullscreenFlag();
        }
    }
}
