/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * LocationClient: start() hands one BDLocation, at a fixed position (36.07, 120.38, accuracy 30 m),
 * to each registered listener on the main thread (posted, so it arrives after the calling code has
 * returned). stop() ends the deliveries.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final double LATITUDE = 36.07;
    private static final double LONGITUDE = 120.38;
    private static final float RADIUS = 30f;

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener == null) {
            throw new IllegalStateException("please set a non-null listener");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    /** Starts the client and hands one location to each listener. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    BDLocation location = new BDLocation();
                    location.setLatitude(LATITUDE);
                    location.setLongitude(LONGITUDE);
                    location.setRadius(RADIUS);
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
