/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * MapView: a plain FrameLayout that draws no map; it owns one BaiduMap, which keeps the markers,
 * info window, location data and map centre given to it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
