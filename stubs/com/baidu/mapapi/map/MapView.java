/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * MapView: a plain FrameLayout that draws no map; it owns one BaiduMap, which keeps the markers,
 * overlays, info window, location data and map status given to it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private boolean resumed;
    private boolean destroyed;
    private boolean zoomControlsShown = true;
    private boolean scaleControlShown = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        destroyed = true;
    }

    public boolean isResumed() {
        return resumed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public boolean isScaleControlShown() {
        return scaleControlShown;
    }
}
