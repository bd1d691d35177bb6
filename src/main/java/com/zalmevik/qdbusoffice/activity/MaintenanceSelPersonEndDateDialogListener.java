/*
 * Shows a MyDialogFragment built around the person fragment's endTimeText, the field the person
 * query listener parses as the end date.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

class MaintenanceSelPersonEndDateDialogListener implements View.OnClickListener {
	final MaintenanceSelPersonFragment personFragment;

	MaintenanceSelPersonEndDateDialogListener(
			MaintenanceSelPersonFragment personFragment) {
		this.personFragment = personFragment;
	}

	@Override
	public void onClick(View view) {
		// Each click replaces the shared dialog field, which the start-date listener also writes,
		// so the field refers to the last dialog opened.
		personFragment.dialog = new MyDialogFragment(personFragment.endTimeText);
		FragmentTransaction ft = personFragment.getFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		personFragment.dialog.show(ft, "df");
	}
}
