/*
 * Opens a MyDialogFragment bound to FragmentDemoTest2's start-date view, with a fade transition
 * and the tag "df". The dialog is kept in fragment.dialog.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

class FragmentDemoTest2StartDateClickListener implements View.OnClickListener {

	final FragmentDemoTest2 fragment;
	
	FragmentDemoTest2StartDateClickListener(FragmentDemoTest2 fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// A new dialog is made on every click and replaces the one fragment.dialog held before.
		fragment.dialog = new MyDialogFragment(fragment.startTimeView);
		FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE); 
		fragment.dialog.show(ft, "df");
		
	}

}
