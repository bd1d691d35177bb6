/*
 * Refreshes the map by hand: it clears the map, redraws stations and bus positions, and stamps the
 * refresh time text with host.getCurrentTime().
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final CurrentMapActivity host;

    RefreshClickListener(CurrentMapActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.baiduMap.clear();
        host.drawStations();
        host.loadBusPositions();
        host.refreshTimeText.setText("刷新时间:" + host.getCurrentTime());
    }
}
