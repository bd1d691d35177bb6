/*
 * On click, opens a MyDialogFragment bound to the activity's endTimeText, using the same
 * activity.dialog field and "df" tag as the start-date listener.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

class WorkerBalanceSecondDialogListener implements View.OnClickListener{
	final WorkerBalanceActivity activity;
	WorkerBalanceSecondDialogListener(WorkerBalanceActivity context){
		activity = context;
	}
	@Override
	public void onClick(View view) {
		// Every click replaces activity.dialog, the same field the start-date listener writes.
		activity.dialog = new MyDialogFragment(activity.endTimeText);
        //设置Transaction
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // show(ft, "df") below adds the dialog and commits this transaction itself.
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE); 
        //使fragment的show生效
        activity.dialog.show(ft, "df");
	}

}
