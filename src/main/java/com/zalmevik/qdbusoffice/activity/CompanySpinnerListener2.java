package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;

import com.zalmevik.qdbusoffice.R;

class CompanySpinnerListener2 implements OnItemSelectedListener {

	final RevenueDailyFragment fragment;

	CompanySpinnerListener2(RevenueDailyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// Choosing a company reloads the team spinner with that company's teams and clears
		// hasChoice.
		fragment.companyFilter = parent.getItemAtPosition(position).toString();
		// adapter is shared with the team listener and holds whichever list was loaded
		// last.
		fragment.adapter = new ArrayAdapter<String>(fragment.activity, R.layout.spinner_display_style, fragment.dataDao.getTeamNames(fragment.companyFilter));
		fragment.adapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
		fragment.busSpinner.setAdapter(fragment.adapter);
		fragment.hasChoice = false;
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
