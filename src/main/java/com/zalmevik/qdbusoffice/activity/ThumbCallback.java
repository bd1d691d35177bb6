/*
 * Callback that shows a decoded thumbnail in an ImageView, with extra values passed along.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ThumbCallback {
    public void display(ImageView im, Bitmap bm, Object... objects);
}
