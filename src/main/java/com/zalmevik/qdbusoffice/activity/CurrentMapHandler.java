/*
 * Handles messages posted to the map screen: message 0x101 clears the Baidu map and redraws
 * stations and bus positions, but only while host.autoRefresh is true.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Handler;
import android.os.Message;

class CurrentMapHandler extends Handler {
    final CurrentMapActivity host;

    CurrentMapHandler(CurrentMapActivity host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0x101: {
                if (host.autoRefresh) {
                    host.baiduMap.clear();
                    host.drawStations();
                    host.loadBusPositions();
                }
                break;
            }
        }
        // Other message codes fall straight through to the base handler.
        super.handleMessage(msg);
    }
}
