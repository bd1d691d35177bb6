/*
 * Plain stand-in for the Baidu map and location SDK (com.baidu.mapapi / com.baidu.location): a map
 * renderer and a location device are not rebuilt. Only what the app calls (and what a map screen
 * needs to show its markers) is here, and it keeps what it is given so the app's code runs.
 *
 * Overlay: the base of what BaiduMap.addOverlay returns (here Marker).
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
    Overlay() {
    }
}
