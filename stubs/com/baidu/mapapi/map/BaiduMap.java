/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * BaiduMap: keeps the overlays (markers, polylines) added to it, the shown InfoWindow, the
 * my-location data and the map status (centre and zoom). getMarkers()/getOverlays() list what was
 * added and performMarkerClick(Marker) fires the marker click listener, in place of a user's tap.
 * getProjection() converts between LatLng and screen points with a Web Mercator projection around
 * the current centre and zoom (the MapView's size gives the screen centre).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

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
    private MapStatusUpdate lastMapStatusUpdate;
    private int mapType = MAP_TYPE_NORMAL;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    // ----- overlays -----

    /** Adds a marker and returns it. */
    public final Marker addOverlay(MarkerOptions options) {
        return (Marker) addOverlay((OverlayOptions) options);
    }

    /** Adds an overlay (a Marker for MarkerOptions, a Polyline for PolylineOptions) and returns it. */
    public final Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public final List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<Overlay>();
        if (options != null) {
            for (OverlayOptions o : options) {
                added.add(addOverlay(o));
            }
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
    }

    /** Removes all overlays and hides the info window. */
    public final void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        infoWindow = null;
    }

    /** The overlays on the map, in the order they were added. */
    public final List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<Overlay>(overlays));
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

    // ----- marker clicks -----

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final OnMarkerClickListener getOnMarkerClickListener() {
        return markerClickListener;
    }

    /** Fires the marker click listener as a tap on the marker would; false when none is set. */
    public final boolean performMarkerClick(Marker marker) {
        if (markerClickListener == null || marker == null) {
            return false;
        }
        return markerClickListener.onMarkerClick(marker);
    }

    // ----- info window -----

    public final void showInfoWindow(InfoWindow window) {
        infoWindow = window;
    }

    public final void hideInfoWindow() {
        infoWindow = null;
    }

    /** The info window shown now, or null. */
    public final InfoWindow getInfoWindow() {
        return infoWindow;
    }

    // ----- my location -----

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public final MyLocationData getLocationData() {
        return locationData;
    }

    // ----- map status -----

    public final void setMapStatus(MapStatusUpdate update) {
        applyUpdate(update);
    }

    /** Same as setMapStatus: there is no animation. */
    public final void animateMapStatus(MapStatusUpdate update) {
        applyUpdate(update);
    }

    public final void animateMapStatus(MapStatusUpdate update, int durationMs) {
        applyUpdate(update);
    }

    private void applyUpdate(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        lastMapStatusUpdate = update;
        LatLng target = update.getTarget() != null ? update.getTarget() : mapStatus.target;
        float zoom = mapStatus.zoom;
        if (update.hasZoom()) {
            zoom = update.getZoom();
        }
        if (update.getZoomBy() != 0f) {
            zoom += update.getZoomBy();
        }
        mapStatus = new MapStatus(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
    }

    /** The current centre and zoom. */
    public final MapStatus getMapStatus() {
        return mapStatus;
    }

    /** The last update given to setMapStatus / animateMapStatus, or null. */
    public final MapStatusUpdate getLastMapStatusUpdate() {
        return lastMapStatusUpdate;
    }

    public final float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public final float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final int getMapType() {
        return mapType;
    }

    /** Converts between LatLng and screen points for the current status and view size. */
    public final Projection getProjection() {
        int width = mapView != null ? mapView.getWidth() : 0;
        int height = mapView != null ? mapView.getHeight() : 0;
        return new Projection(mapStatus.target, mapStatus.zoom, width, height);
    }

    public final MapView getMapView() {
        return mapView;
    }
}
