/*
 * Shows a MyDialogFragment built around the person fragment's startTimeText, the field the person
 * query listener parses as the start date. It mirrors the end-date listener and shares its dialog
 * field.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

class MaintenanceSelPersonStartDateDialogListener implements View.OnClickListener {
	final MaintenanceSelPersonFragment personFragment;

	MaintenanceSelPersonStartDateDialogListener(
			MaintenanceSelPersonFragment personFragment) {
		this.personFragment = personFragment;
	}

	@Override
	public void onClick(View view) {
		// Uses the same fade transition and "df" tag as the other dialog listeners.
		personFragment.dialog = new MyDialogFragment(
				personFragment.startTimeText);
		FragmentTransaction ft = personFragment.getFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		personFragment.dialog.show(ft, "df");
	}
}
