/*
 * Reacts to the company spinner by refilling the fragment's team spinner (busSpinner) and
 * switching it and the route spinner (roadSpinner) on or off. Position 0 collapses both spinners
 * to a single catch-all entry and makes them unclickable. Positions 1 to 4 load the same four team
 * entries and attach that company's route listener, passing this listener so the route listener
 * can reach the fragment. roadSpinner's entries are then set by that route listener as teams are
 * chosen.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * 公司下拉列表的监听
 */
class CompanySpinnerListener3 implements AdapterView.OnItemSelectedListener {
	/**
	 * Supplies busSpinner, roadSpinner and the activity used as adapter context; route listeners
	 * reach the fragment through this field.
	 */
	final WaitingBusFragment fragment;
	CompanySpinnerListener3(WaitingBusFragment context){
		fragment = context;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long rowId) {
		// Positions are fixed: 0 is the all-companies entry and 1 to 4 pick the four companies;
		// any other position does nothing.
		if (pos == 0) {
			// Position 0 resets the child spinners only when its text is exactly "全部分公司";
			// otherwise nothing changes.
			if ((parent.getItemAtPosition(pos).toString())
					.equals("全部分公司")) {
				// Each child spinner is left with one catch-all entry, so the narrower choices
				// from a previous company disappear.
				String[] busArray = { "全部路队" };
				String[] roadArray = { "全部线路" };
				ArrayAdapter<String> busAdapter = new ArrayAdapter<String>(
						fragment.activity, android.R.layout.simple_spinner_item, busArray);
				fragment.busSpinner.setAdapter(busAdapter);
				// 路队下拉列表不可以点击
				fragment.busSpinner.setClickable(false);
				ArrayAdapter<String> roadAdapter = new ArrayAdapter<String>(
						fragment.activity, android.R.layout.simple_spinner_item, roadArray);
				fragment.roadSpinner.setAdapter(roadAdapter);
				fragment.roadSpinner.setClickable(false);
			}
		} 
		else if (pos == 1) {
			String[] busArray = { "全部路队", "一路队", "二路队", "三路队" };
			ArrayAdapter<String> busAdapter = new ArrayAdapter<String>(
					fragment.activity, android.R.layout.simple_spinner_item, busArray);
			busAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fragment.busSpinner.setAdapter(busAdapter);
			// 全部路队下拉列表可以点击
			fragment.busSpinner.setClickable(true);
			// roadSpinner becomes clickable here but keeps its previous adapter until the route
			// listener attached below replaces it.
			fragment.roadSpinner.setClickable(true);
			// 对路队下拉列表加Listener
			fragment.busSpinner.setOnItemSelectedListener(new FirstRouteSpinnerListener(this));
		} 
		else if (pos == 2) {
			// Same team entries as position 1; only the listener class differs, and that is what
			// makes the route lists company-specific.
			String[] busArray = { "全部路队", "一路队", "二路队", "三路队" };
			ArrayAdapter<String> busAdapter = new ArrayAdapter<String>(
					fragment.activity, android.R.layout.simple_spinner_item, busArray);
			busAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fragment.busSpinner.setAdapter(busAdapter);
			// 全部路队下拉列表可以点击
			fragment.busSpinner.setClickable(true);
			fragment.roadSpinner.setClickable(true);
			// 对路队下拉列表加Listener
			fragment.busSpinner.setOnItemSelectedListener(new SecondRouteSpinnerListener(this));
		}

		else if (pos == 3) {
			String[] busArray = { "全部路队", "一路队", "二路队", "三路队" };
			ArrayAdapter<String> busAdapter = new ArrayAdapter<String>(
					fragment.activity, android.R.layout.simple_spinner_item, busArray);
			busAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fragment.busSpinner.setAdapter(busAdapter);
			// 全部路队下拉列表可以点击
			fragment.busSpinner.setClickable(true);
			fragment.roadSpinner.setClickable(true);
			// 对路队下拉列表加Listener
			fragment.busSpinner.setOnItemSelectedListener(new ThirdRouteSpinnerListener(this));
		}
		else if (pos == 4) {
			String[] busArray = { "全部路队", "一路队", "二路队", "三路队" };
			ArrayAdapter<String> busAdapter = new ArrayAdapter<String>(
					fragment.activity, android.R.layout.simple_spinner_item, busArray);
			busAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			fragment.busSpinner.setAdapter(busAdapter);
			// 全部路队下拉列表可以点击
			fragment.busSpinner.setClickable(true);
			fragment.roadSpinner.setClickable(true);
			// 对路队下拉列表加Listener
			fragment.busSpinner.setOnItemSelectedListener(new FourthRouteSpinnerListener(this));
		}
	}

	/**
	 * Losing the selection leaves both child spinners as they were.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
