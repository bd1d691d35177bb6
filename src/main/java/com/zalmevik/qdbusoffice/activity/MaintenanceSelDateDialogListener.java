/*
 * Shows a MyDialogFragment built around the fragment's changeTimeText, the field the query
 * listener later reads as the chosen date. The dialog is kept in the fragment's dialog field and
 * shown with a fade transition under the tag "df".
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

class MaintenanceSelDateDialogListener implements View.OnClickListener {
	final MaintenanceSelFragment selFragment;

	MaintenanceSelDateDialogListener(MaintenanceSelFragment selFragment) {
		this.selFragment = selFragment;
	}

	@Override
	public void onClick(View view) {
		selFragment.dialog = new MyDialogFragment(selFragment.changeTimeText);
		FragmentTransaction ft = selFragment.getFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		selFragment.dialog.show(ft, "df");
	}

}
