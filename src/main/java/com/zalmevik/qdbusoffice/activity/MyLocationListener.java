/*
 * Feeds each Baidu location fix into the map's my-location layer. On the first fix only, it also
 * animates the map to center on that point. The host's isFirstLocation flag carries that state
 * from one callback to the next.
 */
package com.zalmevik.qdbusoffice.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * 实现定位回调监听
 * @File: MyLocationListener.java
 * @Package com.zalmevik.qdbusoffice.activity
 */
public class MyLocationListener implements BDLocationListener {
    final CurrentMapActivity host;

    public MyLocationListener(CurrentMapActivity host) {
        this.host = host;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        //map view 销毁后不在处理新接收的位置
        if (location == null || host.mapView == null)
            return;
        // The fix's radius sets the accuracy, and its latitude and longitude are passed on as
        // reported.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 方向信息，顺时针0-360，此处固定为100
                .direction(100).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        host.baiduMap.setMyLocationData(locData);
        if (host.isFirstLocation) {
            // The flag is cleared before animating, so later fixes move only the location dot and
            // not the view.
            host.isFirstLocation = false;
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
            host.baiduMap.animateMapStatus(u);
        }
    }

    /**
     * POI results are ignored.
     */
    @Override
    public void onReceivePoi(BDLocation poiLocation) {
    }
}
