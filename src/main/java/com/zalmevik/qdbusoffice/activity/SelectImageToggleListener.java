package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.ImageView;

/**
 * Toggles between a full-screen image and the normal view with gallery and title bar.
 */
class SelectImageToggleListener implements View.OnClickListener {
    final SelectImageActivity activity;

    SelectImageToggleListener(SelectImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // 0 and 8 are View.VISIBLE and View.GONE; an INVISIBLE gallery matches neither branch, and
        // nothing changes.
        if (this.activity.gallery.getVisibility() == 0) {
            this.activity.gallery.setVisibility(8);
            this.activity.titleBar.setVisibility(8);
            this.activity.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN.
            this.activity.getWindow().setFlags(1024, 1024);
        } else if (this.activity.gallery.getVisibility() == 8) {
            this.activity.gallery.setVisibility(0);
            this.activity.titleBar.setVisibility(0);
            this.activity.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.activity.clearFullscreenFlag();
        }
    }
}
