/*
 * Refills roadSpinner whenever the team spinner's choice changes. It takes road names from
 * dataSource for the stored company choice and the newly chosen item.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

class MaintenanceSelTeamSelectedListener implements AdapterView.OnItemSelectedListener {
	final MaintenanceSelFragment selFragment;

	MaintenanceSelTeamSelectedListener(MaintenanceSelFragment selFragment) {
		this.selFragment = selFragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The chosen item is kept in selectedRoute. It is passed to getRoadNames together with
		// selectedTeam, which the company listener set.
		selFragment.selectedRoute = parent.getItemAtPosition(position).toString();
		// 更新Spinner加载的适配器
		selFragment.adapter = new ArrayAdapter<String>(selFragment.activity,
				android.R.layout.simple_spinner_item, selFragment.dataSource
						.getRoadNames(selFragment.selectedTeam,
								selFragment.selectedRoute));
		// The adapter field is shared with the company listener and is overwritten here with the
		// road list.
		selFragment.adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		selFragment.roadSpinner.setAdapter(selFragment.adapter);

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
