/*
 * Click handler that opens a MyDialogFragment for the maintenance plan fragment's start-time
 * field, replacing the fragment's stored dialog.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

class MaintenanceFirstDialogClickListener
	implements android.view.View.OnClickListener
{

	MaintenanceFirstDialogClickListener(MaintenancePlanFragment maintenanceplanfragment)
	{
		super();
		this.fragment = maintenanceplanfragment;
	}

	@Override
	public void onClick(View view)
	{
		// Each click builds a new dialog and overwrites fragment.dialog, so only the latest one is
		// referenced.
		fragment.dialog = new MyDialogFragment(fragment.startTimeText);
		FragmentTransaction fragmenttransaction = fragment.getFragmentManager().beginTransaction();
		fragmenttransaction.setTransition(4099);
		// The tag "df" is also used by the end-time listener.
		fragment.dialog.show(fragmenttransaction, "df");
	}

	final MaintenancePlanFragment fragment;
}
