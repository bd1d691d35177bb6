/*
 * Each click builds a new MyDialogFragment around the fragment's dateText, stores it in the
 * fragment's dialog field, and shows it in its own fade transaction from the fragment manager.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

class OperatingDialogClickListener implements View.OnClickListener
{
	final OperatingFragment fragment;

	OperatingDialogClickListener(OperatingFragment fragment)
	{
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v)
	{
		fragment.dialog = new MyDialogFragment(fragment.dateText);
		FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragment.dialog.show(ft, "df");
	}
}
