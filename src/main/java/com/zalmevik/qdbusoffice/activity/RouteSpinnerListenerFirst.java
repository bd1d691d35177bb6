/*
 * Refills the route spinner of the host's fragment when a team is chosen for the first branch.
 * Position 0 offers only the all-routes entry and turns off clicking. Positions 1 to 3 each offer
 * the all-routes entry plus three route names. Any other position returns without changing the
 * spinner.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * 一分公司：按路队设置路线名称
 */
class RouteSpinnerListenerFirst implements AdapterView.OnItemSelectedListener {
    /**
     * The fragment and its roadSpinner are reached through this company listener.
     */
    final CompanySpinnerListener host;

    RouteSpinnerListenerFirst(CompanySpinnerListener host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String stations[];
        if (position == 0) {
            stations = new String[]{"全部线路"};
        } else if (position == 1) {
            stations = new String[]{"全部线路", "1路车", "2路车", "3路车"};
        } else if (position == 2) {
            stations = new String[]{"全部线路", "4路车", "5路车", "6路车"};
        } else if (position == 3) {
            stations = new String[]{"全部线路", "7路车", "8路车", "9路车"};
        } else {
            // Positions above 3 keep whatever route list the spinner already shows.
            return;
        }
        //为下拉菜单定义一个ArrayAdapter
        ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(host.fragment.activity,
                android.R.layout.simple_spinner_item, stations);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter添加到路线下拉框，全部路队时不可选择
        host.fragment.roadSpinner.setAdapter(cityAdapter);
        // A team choice turns clicking back on; the whole-company position turns it off because
        // only one entry exists.
        host.fragment.roadSpinner.setClickable(position != 0);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
