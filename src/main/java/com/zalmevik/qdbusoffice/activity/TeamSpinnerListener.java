package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;

import com.zalmevik.qdbusoffice.R;

class TeamSpinnerListener implements OnItemSelectedListener {

	final RevenueDailyFragment fragment;

	TeamSpinnerListener(RevenueDailyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// Roads depend on both selectedCompany and selectedTeam, so the company listener must have
		// set selectedCompany first.
		fragment.selectedTeam = parent.getItemAtPosition(position).toString();
		fragment.spinnerAdapter = new ArrayAdapter<String>(fragment.context, R.layout.spinner_display_style, fragment.dataHelper.getRoads(fragment.selectedCompany, fragment.selectedTeam));
		fragment.spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
		fragment.roadSpinner.setAdapter(fragment.spinnerAdapter);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
