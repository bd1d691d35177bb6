/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * MapStatusUpdate: a change of the map's centre and/or zoom, made by MapStatusUpdateFactory.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final float zoomBy;

    MapStatusUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    /** The new centre, or null to keep the current one. */
    public LatLng getTarget() {
        return target;
    }

    /** The new zoom level, NaN to keep the current one. */
    public float getZoom() {
        return zoom;
    }

    public boolean hasZoom() {
        return !Float.isNaN(zoom);
    }

    /** A change added to the zoom level (0 for none). */
    public float getZoomBy() {
        return zoomBy;
    }

    @Override
    public String toString() {
        return "MapStatusUpdate[target=" + target + ", zoom=" + zoom + ", zoomBy=" + zoomBy + "]";
    }
}
