/*
 * Context menu callback for the mileage list activity. Its handler adds no items, and it only
 * keeps a reference to the activity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.ContextMenu;
import android.view.View;

class MileageSituationListContextMenuListener implements
		View.OnCreateContextMenuListener {
	final MileageSituationListActivity activity;

	MileageSituationListContextMenuListener(
			MileageSituationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
	}

}
