package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * Reloads the bus spinner when the top-level choice changes.
 */
class MaintenanceSelCompanySelectedListener implements AdapterView.OnItemSelectedListener {
	final MaintenanceSelFragment selFragment;

	MaintenanceSelCompanySelectedListener(MaintenanceSelFragment selFragment) {
		this.selFragment = selFragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The chosen item becomes selectedTeam, and the bus list is rebuilt from getBusesByTeam
		// for it.
		selFragment.selectedTeam = parent.getItemAtPosition(position).toString();
		// 更新Spinner加载的适配器
		selFragment.adapter = new ArrayAdapter<String>(selFragment.activity,
				android.R.layout.simple_spinner_item,
				selFragment.dataSource.getBusesByTeam(selFragment.selectedTeam));
		selFragment.adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		selFragment.busSpinner.setAdapter(selFragment.adapter);
		// The new adapter makes the earlier bus choice void, so hasSelection is cleared.
		selFragment.hasSelection = false;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
