/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * BaiduMap: keeps the markers added to it, the shown InfoWindow, the my-location data and the map
 * centre (zoom 12). getMarkers() lists what was added and performMarkerClick(Marker) fires the
 * marker click listener, in place of a user's tap; getInfoWindow() and getLocationData() give what is
 * shown. getProjection() converts between LatLng and screen points with a Web Mercator projection
 * around the centre (the MapView's size gives the screen centre).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    /** Called when a marker is tapped (here: when performMarkerClick is called). */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private OnMarkerClickListener markerClickListener;
    private InfoWindow infoWindow;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** Adds an overlay (a Marker for MarkerOptions) and returns it. */
    public final Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /** Removes all overlays and hides the info window. */
    public final void clear() {
        overlays.clear();
        infoWindow = null;
    }

    /** The markers on the map, in the order they were added. */
    public final List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<Marker>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Fires the marker click listener as a tap on the marker would; false when none is set. */
    public final boolean performMarkerClick(Marker marker) {
        if (markerClickListener == null || marker == null) {
            return false;
        }
        return markerClickListener.onMarkerClick(marker);
    }

    public final void showInfoWindow(InfoWindow window) {
        infoWindow = window;
    }

    /** The info window shown now, or null. */
    public final InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** Kept only while my-location is enabled. */
    public final void setMyLocationData(MyLocationData data) {
        locationData = myLocationEnabled ? data : null;
    }

    public final MyLocationData getLocationData() {
        return locationData;
    }

    /** Moves the centre (there is no animation). */
    public final void animateMapStatus(MapStatusUpdate update) {
        if (update != null && update.target != null) {
            mapStatus = new MapStatus(update.target, mapStatus.zoom);
        }
    }

    /** Converts between LatLng and screen points for the current centre and view size. */
    public final Projection getProjection() {
        return new Projection(mapStatus.target, mapStatus.zoom, mapView.getWidth(), mapView.getHeight());
    }
}
