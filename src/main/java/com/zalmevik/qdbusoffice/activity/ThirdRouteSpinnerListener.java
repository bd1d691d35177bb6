/*
 * Fills the route spinner once a team is chosen under company 3, position 3 of the company
 * spinner. Position 0, the all-teams entry, leaves roadSpinner with only the catch-all entry and
 * makes it unclickable. Positions 1 to 3 list the catch-all plus three routes and make it
 * clickable. The fragment is reached only through the CompanySpinnerListener3 that created this
 * listener.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * 三公司路队下拉列表的监听
 */
class ThirdRouteSpinnerListener implements
		AdapterView.OnItemSelectedListener {
	/**
	 * Held only to reach parentListener.fragment, whose activity and roadSpinner are used below.
	 */
	final CompanySpinnerListener3 parentListener;
	ThirdRouteSpinnerListener(CompanySpinnerListener3 context) {
		parentListener = context;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long rowId) {
		// Positions follow the team list built by CompanySpinnerListener3: 0 for all teams, 1 to 3
		// for the three teams; other positions change nothing.
		if (pos == 0) {
			String[] busArray = { "全部线路" };
			ArrayAdapter<String> busAdapter = new ArrayAdapter<String>(
					parentListener.fragment.activity, android.R.layout.simple_spinner_item, busArray);
			busAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			parentListener.fragment.roadSpinner.setAdapter(busAdapter);
			// 全部线路下拉列表不可以点击
			parentListener.fragment.roadSpinner.setClickable(false);
		} else if (pos == 1) {
			String[] busArray = { "全部线路", "24路车", "34路车", "44路车" };
			ArrayAdapter<String> busAdapter = new ArrayAdapter<String>(
					parentListener.fragment.activity, android.R.layout.simple_spinner_item, busArray);
			busAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			parentListener.fragment.roadSpinner.setAdapter(busAdapter);
			// 线路下拉列表可以点击
			parentListener.fragment.roadSpinner.setClickable(true);
		} else if (pos == 2) {
			String[] busArray = { "全部线路", "25路车", "35路车", "45路车" };
			ArrayAdapter<String> busAdapter = new ArrayAdapter<String>(
					parentListener.fragment.activity, android.R.layout.simple_spinner_item, busArray);
			busAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			parentListener.fragment.roadSpinner.setAdapter(busAdapter);
			// 线路下拉列表可以点击
			parentListener.fragment.roadSpinner.setClickable(true);
		} else if(pos ==3){
			// Company 3's third team offers routes 26, 36 and 46, the same routes
			// BusListItemClickListener shows for that team.
			String[] busArray = { "全部线路", "26路车", "36路车", "46路车" };
			ArrayAdapter<String> busAdapter = new ArrayAdapter<String>(
					parentListener.fragment.activity, android.R.layout.simple_spinner_item, busArray);
			busAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			parentListener.fragment.roadSpinner.setAdapter(busAdapter);
			// 线路下拉列表可以点击
			parentListener.fragment.roadSpinner.setClickable(true);
		}
	}

	/**
	 * roadSpinner keeps its current entries.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
