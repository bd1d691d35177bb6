/*
 * Shows a Baidu map info window when a marker is tapped. Markers found in busByMarker are buses
 * and get a popup with driver name and plate. Any other marker is handled as a station and shows
 * its title. Both popup views are inflated once in the constructor and reused, so each tap only
 * rewrites their text and anchor.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.BusPositon;

import java.util.HashMap;

/**
 * 给marker添加事件
 * @File: MarkerClickListener.java
 * @Package com.zalmevik.qdbusoffice.activity
 */
class MarkerClickListener implements OnMarkerClickListener {
    final CurrentMapActivity host;
    private TextView nameText = null;
    private TextView cardText = null;
    private LatLng markerPosition = null;
    private View popupView = null;
    private View stationView = null;
    /**
     * Keys are Marker instances; a marker missing from this map takes the station branch.
     */
    private HashMap<Marker, BusPositon> busByMarker;

    public MarkerClickListener(CurrentMapActivity host, HashMap busByMarker) {
        this.host = host;
        this.busByMarker = busByMarker;
        popupView = LayoutInflater.from(host).inflate(R.layout.popup_layout, null);
        nameText = (TextView) popupView.findViewById(R.id.pupup_text_name);
        cardText = (TextView) popupView.findViewById(R.id.pupup_text_card);
        stationView = LayoutInflater.from(host).inflate(R.layout.popup_station, null);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        BusPositon busPositon = this.busByMarker.get(marker);
        if (busPositon == null) {
            //单击站点时的事件处理
            TextView stationText = (TextView) stationView.findViewById(R.id.pupup_text_name);
            stationText.setText(marker.getTitle());
            markerPosition = marker.getPosition();
            Point p = host.baiduMap.getProjection().toScreenLocation(markerPosition);
            // The anchor moves 47 screen pixels up before it is turned back into map coordinates,
            // so the window is drawn above the marker rather than over it.
            p.y -= 47;
            LatLng ll = host.baiduMap.getProjection().fromScreenLocation(p);
            // 位置更改为覆盖物的地理坐标
            host.infoWindow = new InfoWindow(stationView, ll, null);
        } else {
            //单击车标识的点触发事件
            nameText.setText("司机姓名:" + busPositon.getDriver());
            cardText.setText("车牌:" + busPositon.getCardID());
            markerPosition = marker.getPosition();
            Point p = host.baiduMap.getProjection().toScreenLocation(markerPosition);
            p.y -= 47;
            LatLng ll = host.baiduMap.getProjection().fromScreenLocation(p);
            // 位置更改为覆盖物的地理坐标
            host.infoWindow = new InfoWindow(popupView, ll, null);
        }
        // host.infoWindow holds the window built by the latest tap.
        host.baiduMap.showInfoWindow(host.infoWindow);
        // Returning true reports the tap as handled.
        return true;
    }
}
