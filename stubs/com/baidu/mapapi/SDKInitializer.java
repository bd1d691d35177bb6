/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * SDKInitializer: initialize(Context) checks its argument; there is nothing to set up.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
    }
}
