/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * BitmapDescriptor: an icon, holding its source (a drawable resource id, a view or a bitmap).
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapDescriptor {
    private final int resourceId;
    private final View view;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId, View view, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.view = view;
        this.bitmap = bitmap;
    }

    /** The drawable resource id, or 0 when made from a view or bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** The view it was made from, or null. */
    public View getView() {
        return view;
    }

    /** The bitmap it was made from, or null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void recycle() {
        bitmap = null;
    }
}
