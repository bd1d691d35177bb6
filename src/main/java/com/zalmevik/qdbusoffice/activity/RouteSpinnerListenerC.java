/*
 * Fills the route spinner of the host's fragment according to the position picked in another
 * spinner. Position 0 leaves only the "全部线路" entry and makes the route spinner non-clickable.
 * Positions 1 to 3 each load "全部线路" followed by three fixed routes and make the spinner clickable
 * again. Any other position leaves the route spinner as it was.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

class RouteSpinnerListenerC implements AdapterView.OnItemSelectedListener {
    /**
     * The CompanySpinnerListener whose fragment owns roadSpinner and whose fragment activity
     * serves as the adapters' context.
     */
    final CompanySpinnerListener host;

    RouteSpinnerListenerC(CompanySpinnerListener host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each branch builds a new adapter from its own array and replaces the one on roadSpinner.
        if (position == 0) {
            String stations[] = {"全部线路"};
            //为下拉菜单定义一个ArrayAdapter
            ArrayAdapter<String> station_adapter = new ArrayAdapter<String>(host.fragment.activity,
                    android.R.layout.simple_spinner_item, stations);
            //设置下拉菜单的样式
            station_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //将adapter添加到路线下拉框
            host.fragment.roadSpinner.setAdapter(station_adapter);
            // Made non-clickable, so the single entry stays in place until a later pick of
            // positions 1 to 3.
            host.fragment.roadSpinner.setClickable(false);
        } else if (position == 1) {
            // Example: position 1 gives four entries, with "全部线路" at index 0 and 27路车 at index 1.
            String stations[] = {"全部线路", "27路车", "37路车", "47路车"};
            //为下拉菜单定义一个ArrayAdapter
            ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(host.fragment.activity,
                    android.R.layout.simple_spinner_item, stations);
            //设置下拉菜单的样式
            cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //将adapter添加到路线下拉框
            host.fragment.roadSpinner.setAdapter(cityAdapter);
            // Turns clicking back on, since position 0 may have turned it off.
            host.fragment.roadSpinner.setClickable(true);
        } else if (position == 2) {
            String stations[] = {"全部线路", "28路车", "38路车", "48路车"};
            //为下拉菜单定义一个ArrayAdapter
            ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(host.fragment.activity,
                    android.R.layout.simple_spinner_item, stations);
            //设置下拉菜单的样式
            cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //将adapter添加到路线下拉框
            host.fragment.roadSpinner.setAdapter(cityAdapter);
            // Same steps as position 1, with the 28, 38 and 48 routes.
            host.fragment.roadSpinner.setClickable(true);
        } else if (position == 3) {
            String stations[] = {"全部线路", "29路车", "39路车", "49路车"};
            //为下拉菜单定义一个ArrayAdapter
            ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(host.fragment.activity,
                    android.R.layout.simple_spinner_item, stations);
            //设置下拉菜单的样式
            cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            //将adapter添加到路线下拉框
            host.fragment.roadSpinner.setAdapter(cityAdapter);
            // Same steps again, with the 29, 39 and 49 routes.
            host.fragment.roadSpinner.setClickable(true);
        }
    }

    /**
     * Nothing selected keeps the current route list.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
