/*
 * On click, creates a MyDialogFragment bound to the fragment's changeTimeText, stores it in
 * fragment.dialog and shows it with a fade transition under the tag "df".
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

class WaitingBusDialogClickListener implements View.OnClickListener{
	final WaitingBusFragment fragment;
	WaitingBusDialogClickListener(WaitingBusFragment context){
		fragment = context;
	}
	@Override
	public void onClick(View view) {
		// Every click builds a new dialog, replacing whatever fragment.dialog held.
		fragment.dialog = new MyDialogFragment(fragment.changeTimeText);
		//设置Transaction
		FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();
		// DialogFragment.show(transaction, tag) commits this transaction itself, so no commit call
		// follows.
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE); 
		//使fragment的show生效
		fragment.dialog.show(ft, "df");
	}

}
