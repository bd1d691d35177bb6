/*
 * Switches the map between the two travel directions on each click. It swaps the button background
 * to match and redraws stations and bus positions for the new direction.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.zalmevik.qdbusoffice.R;

/**
 * @File: DirectionToggleListener.java
 * @Package com.zalmevik.qdbusoffice.activity
 */
class DirectionToggleListener implements View.OnClickListener {
    final CurrentMapActivity host;

    DirectionToggleListener(CurrentMapActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The background shows the direction being switched to, and downDirection is flipped to
        // it.
        if (host.downDirection) {//true表示点击切换上行
            host.directionButton.setBackground(host.getResources().getDrawable(R.drawable.shangxing));
            host.downDirection = false;
        } else {//false表示点击时切换下行
            host.directionButton.setBackground(host.getResources().getDrawable(R.drawable.xiaxing));
            host.downDirection = true;
        }
        // 按切换后的方向重画站点和车辆
        host.baiduMap.clear();
        // Markers from the previous direction are gone because the map was cleared just before.
        host.drawStations();
        host.loadBusPositions();
    }
}
