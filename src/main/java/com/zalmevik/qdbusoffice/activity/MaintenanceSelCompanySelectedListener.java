/*
 * Refills the second spinner of the maintenance selection fragment whenever the first spinner's
 * choice changes, using names from the fragment's dataSource.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

class MaintenanceSelCompanySelectedListener implements AdapterView.OnItemSelectedListener {
	final MaintenanceSelFragment selFragment;

	MaintenanceSelCompanySelectedListener(MaintenanceSelFragment selFragment) {
		this.selFragment = selFragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The chosen company is kept in selectedTeam, and the team list is rebuilt from
		// getTeamNames for it.
		selFragment.selectedTeam = parent.getItemAtPosition(position).toString();
		// 更新Spinner加载的适配器
		selFragment.adapter = new ArrayAdapter<String>(selFragment.activity,
				android.R.layout.simple_spinner_item,
				selFragment.dataSource.getTeamNames(selFragment.selectedTeam));
		// The new adapter goes into the shared adapter field, which the team listener also
		// overwrites. That field therefore holds whichever spinner was refilled last.
		selFragment.adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		selFragment.busSpinner.setAdapter(selFragment.adapter);
		// hasSelection is cleared on every company change. The query listener recomputes it
		// through updateHasSelection before sending it.
		selFragment.hasSelection = false;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
