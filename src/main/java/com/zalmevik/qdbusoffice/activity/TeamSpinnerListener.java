package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;

import com.zalmevik.qdbusoffice.R;

/**
 * Cascades the team spinner into the road spinner of RevenueDailyFragment. Selecting a team stores
 * it in roadFilter, fetches the matching road names from dataDao, and installs them on
 * roadSpinner.
 */
class TeamSpinnerListener implements OnItemSelectedListener {

	final RevenueDailyFragment fragment;

	TeamSpinnerListener(RevenueDailyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// Roads depend on both companyFilter and roadFilter (the team), so the company listener must
		// have set companyFilter first.
		fragment.roadFilter = parent.getItemAtPosition(position).toString();
		// This overwrites fragment.adapter, which afterwards holds the road list instead of the
		// team list the company listener stored there.
		fragment.adapter = new ArrayAdapter<String>(fragment.activity, R.layout.spinner_display_style, fragment.dataDao.getRoadNames(fragment.companyFilter, fragment.roadFilter));
		fragment.adapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
		fragment.roadSpinner.setAdapter(fragment.adapter);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
