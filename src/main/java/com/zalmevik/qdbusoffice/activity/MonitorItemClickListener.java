/*
 * Opens CurrentMapActivity for the tapped route, passing its routeName as an intent extra.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * 当前线路列表的点击事件
 * @File: MonitorItemClickListener.java
 * @Package com.zalmevik.qdbusoffice.activity
 */
class MonitorItemClickListener implements AdapterView.OnItemClickListener {
    final CurrentMonitorActivity host;

    MonitorItemClickListener(CurrentMonitorActivity host) {
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Each routeAdapter item is cast to a string map read by the routeName key.
        Map<String, String> mapRoute = (Map<String, String>) host.routeAdapter.getItem(position);
        Intent intent = new Intent();
        // Prefixing "" turns a missing key into the text "null" instead of a null extra.
        intent.putExtra("routeName", "" + mapRoute.get("routeName"));
        intent.setClass(host.context, CurrentMapActivity.class);
        host.startActivity(intent);
    }
}
