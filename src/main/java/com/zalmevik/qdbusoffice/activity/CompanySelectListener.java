/*
 * Rebuilds the team spinner whenever a company is chosen. selectedCompany is kept on the fragment
 * so that TeamSelectListener can use it when looking up road names.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

//公司下拉框选择影响班组下拉框
class CompanySelectListener implements AdapterView.OnItemSelectedListener {
	final ViolationsBusFragment fragment;

	CompanySelectListener(ViolationsBusFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		fragment.selectedCompany = parent.getItemAtPosition(pos).toString();
		// The fragment's single adapter field is also overwritten by TeamSelectListener, so it
		// holds whichever spinner adapter was built last.
		fragment.adapter = new ArrayAdapter<String>(fragment.activity, android.R.layout.simple_spinner_item, fragment.dataService.getTeamNames(fragment.selectedCompany));
		fragment.adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fragment.busSpinner.setAdapter(fragment.adapter);
		// This clears hasSelection, which QueryClickListener passes on as the hasXiangxi extra.
		fragment.hasSelection = false;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}
}
