/*
 * On click, opens a MyDialogFragment bound to the activity's startTimeText and keeps it in
 * activity.dialog. WorkerBalanceSecondDialogListener writes that same field for endTimeText.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

/*员工天平页面起始日期监听*/
class WorkerBalanceFirstDialogListener implements View.OnClickListener{
	final WorkerBalanceActivity activity;
	WorkerBalanceFirstDialogListener(WorkerBalanceActivity context){
		activity = context;
	}

	@Override
	public void onClick(View v) {
		// Every click replaces activity.dialog with a new dialog for the start field.
		activity.dialog = new MyDialogFragment(activity.startTimeText);
        //设置Transaction
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // show(ft, "df") below adds the dialog and commits this transaction itself.
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE); 
        //使fragment的show生效
        activity.dialog.show(ft, "df");
	}


}
