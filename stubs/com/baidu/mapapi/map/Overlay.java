/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * Overlay: the base of what BaiduMap.addOverlay returns (Marker, Polyline); keeps z-index,
 * visibility and an extra Bundle; remove() takes it off its map.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    private int zIndex;
    private boolean visible = true;
    private Bundle extraInfo;

    Overlay() {
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    /** Takes this overlay off its map. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    /** True when the overlay was removed or its map cleared. */
    public boolean isRemoved() {
        return map == null;
    }
}
