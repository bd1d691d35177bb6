/*
 * Rebuilds the road spinner from the company and team selections.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

//班组下拉框选择影响路段列表
class TeamSelectListener implements AdapterView.OnItemSelectedListener {

	final ViolationsBusFragment fragment;

	TeamSelectListener(ViolationsBusFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// selectedRoad takes this spinner's selected item and is passed, after selectedCompany, as
		// the second argument of getRoadNames.
		fragment.selectedRoad = parent.getItemAtPosition(pos).toString();
		// The fragment's shared adapter field is overwritten here too.
		fragment.adapter = new ArrayAdapter<String>(fragment.activity, android.R.layout.simple_spinner_item, fragment.dataService.getRoadNames(fragment.selectedCompany, fragment.selectedRoad));
		fragment.adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fragment.roadSpinner.setAdapter(fragment.adapter);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// do nothing
	}
}
