/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * InfoWindow: a view (or icon) shown above a map position; BaiduMap.showInfoWindow keeps the
 * current one. Both the old constructor (View, LatLng, OnInfoWindowClickListener) that the app
 * calls and the (View, LatLng, int yOffset) one are here.
 */
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {

    /** Called when the info window is tapped. */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    private final View view;
    private final BitmapDescriptor bitmapDescriptor;
    private final LatLng position;
    private final int yOffset;
    private final OnInfoWindowClickListener listener;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this(view, null, position, yOffset, null);
    }

    public InfoWindow(View view, LatLng position, OnInfoWindowClickListener listener) {
        this(view, null, position, 0, listener);
    }

    public InfoWindow(BitmapDescriptor bitmapDescriptor, LatLng position, int yOffset,
                      OnInfoWindowClickListener listener) {
        this(null, bitmapDescriptor, position, yOffset, listener);
    }

    private InfoWindow(View view, BitmapDescriptor bd, LatLng position, int yOffset,
                       OnInfoWindowClickListener listener) {
        if (view == null && bd == null) {
            throw new IllegalArgumentException("view or bitmapDescriptor can not be null");
        }
        if (position == null) {
            throw new IllegalArgumentException("position can not be null");
        }
        this.view = view;
        this.bitmapDescriptor = bd;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    public View getView() {
        return view;
    }

    public BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getYOffset() {
        return yOffset;
    }

    public OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return listener;
    }

    /** Calls the click listener, as a tap on the window would; false when there is none. */
    public boolean performClick() {
        if (listener == null) {
            return false;
        }
        listener.onInfoWindowClick();
        return true;
    }
}
