/*
 * Context-menu hook for RealTimeStatisListActivity. It adds no items to the menu it receives and
 * only stores the activity reference.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.View;
import android.view.View.OnCreateContextMenuListener;

class RealTimeContextMenuListener implements OnCreateContextMenuListener {

	final RealTimeStatisListActivity activity;

	RealTimeContextMenuListener(RealTimeStatisListActivity activity) {
		this.activity = activity;
	}

	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {
	}
}
