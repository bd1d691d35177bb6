/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * LocationClient: start() and requestLocation() hand one BDLocation, at a fixed position that can
 * be set with setFixedLocation (default 36.07, 120.38), to each registered listener on the main
 * thread (posted, so it arrives after the calling code has returned). stop() ends the deliveries.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    public static final double DEFAULT_LATITUDE = 36.07;
    public static final double DEFAULT_LONGITUDE = 120.38;
    public static final float DEFAULT_RADIUS = 30f;

    private static volatile double fixedLatitude = DEFAULT_LATITUDE;
    private static volatile double fixedLongitude = DEFAULT_LONGITUDE;
    private static volatile float fixedRadius = DEFAULT_RADIUS;

    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private BDLocation lastLocation;

    public LocationClient(Context context) {
        this.context = context;
    }

    public LocationClient(Context context, LocationClientOption option) {
        this.context = context;
        if (option != null) {
            this.option = new LocationClientOption(option);
        }
    }

    /** Sets the position every LocationClient reports from now on. */
    public static void setFixedLocation(double latitude, double longitude) {
        setFixedLocation(latitude, longitude, DEFAULT_RADIUS);
    }

    public static void setFixedLocation(double latitude, double longitude, float radius) {
        fixedLatitude = latitude;
        fixedLongitude = longitude;
        fixedRadius = radius;
    }

    /** A new BDLocation at the fixed position. */
    public static BDLocation getFixedLocation() {
        BDLocation location = new BDLocation();
        location.setLatitude(fixedLatitude);
        location.setLongitude(fixedLongitude);
        location.setRadius(fixedRadius);
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        return location;
    }

    public Context getContext() {
        return context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener == null) {
            throw new IllegalStateException("please set a non-null listener");
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : new LocationClientOption(option);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    /** Starts the client and hands one location to each listener. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Hands one more location to each listener; returns 0, or 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliver();
        return 0;
    }

    /** The last location handed out, or null. */
    public BDLocation getLastKnownLocation() {
        return lastLocation;
    }

    private void deliver() {
        final BDLocation location = getFixedLocation();
        if (option != null && option.getCoorType() != null) {
            location.setCoorType(option.getCoorType());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                lastLocation = location;
                List<BDLocationListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<BDLocationListener>(listeners);
                }
                for (BDLocationListener listener : copy) {
                    listener.onReceiveLocation(new BDLocation(location));
                }
            }
        });
    }
}
