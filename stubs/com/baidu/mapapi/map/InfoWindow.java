/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * InfoWindow: a view shown above a map position; BaiduMap.showInfoWindow keeps the current one
 * (the old constructor (View, LatLng, OnInfoWindowClickListener) that the app calls).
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

    public InfoWindow(View view, LatLng position, OnInfoWindowClickListener listener) {
        if (view == null) {
            throw new IllegalArgumentException("view can not be null");
        }
        if (position == null) {
            throw new IllegalArgumentException("position can not be null");
        }
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
