/*
 * Reconfigures CompleteBusFragment's team spinner (busSpinner) and route spinner (roadSpinner)
 * whenever a company is picked. Position 0 collapses both spinners to a single "all" entry.
 * Positions 1 to 4 load the team list and give busSpinner one of four route listeners, each built
 * with this object. Any other position changes nothing.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * 完成车次：分公司下拉列表的监听
 */
class CompanySpinnerListener implements AdapterView.OnItemSelectedListener {
    final CompleteBusFragment fragment;

    CompanySpinnerListener(CompleteBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            // 全部分公司：路队和线路只有"全部"一项，不可选择
            if (parent.getItemAtPosition(position).toString().equals("全部分公司")) {
                String teams[] = {"全部路队"};
                String stations[] = {"全部线路"};
                ArrayAdapter<String> teamAdapter = new ArrayAdapter<String>(fragment.activity,
                        android.R.layout.simple_spinner_item, teams);
                fragment.busSpinner.setAdapter(teamAdapter);
                fragment.busSpinner.setClickable(false);
                ArrayAdapter<String> stationAdapter = new ArrayAdapter<String>(fragment.activity,
                        android.R.layout.simple_spinner_item, stations);
                fragment.roadSpinner.setAdapter(stationAdapter);
                fragment.roadSpinner.setClickable(false);
            }
        } else if (position >= 1 && position <= 4) {
            // A new adapter is set on every selection, so busSpinner starts again at its first
            // entry, 全部路队.
            String teams[] = {"全部路队", "一路队", "二路队", "三路队"};
            //为路队下拉菜单定义一个ArrayAdapter
            ArrayAdapter<String> teamAdapter = new ArrayAdapter<String>(fragment.activity,
                    android.R.layout.simple_spinner_item, teams);
            // Only this branch sets a dropdown layout; the single-item adapters above keep
            // ArrayAdapter's default.
            teamAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.busSpinner.setAdapter(teamAdapter);
            fragment.busSpinner.setClickable(true);
            fragment.roadSpinner.setClickable(true);
            //各分公司的路队下拉框设置各自的线路监听
            if (position == 1) {
                // Each call installs a new listener, replacing the one that a previous company
                // selection set.
                fragment.busSpinner.setOnItemSelectedListener(new RouteSpinnerListenerFirst(this));
            } else if (position == 2) {
                fragment.busSpinner.setOnItemSelectedListener(new RouteSpinnerListenerA(this));
            } else if (position == 3) {
                fragment.busSpinner.setOnItemSelectedListener(new RouteSpinnerListenerB(this));
            } else {
                fragment.busSpinner.setOnItemSelectedListener(new RouteSpinnerListenerC(this));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
