/*
 * Opens a MyDialogFragment built with the fragment's changeTimeText, the view QueryClickListener
 * later reads as the date. The dialog is kept in fragment.dialog and shown with a fade under the
 * tag "df".
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

//选择日期
class ShowDialogClickListener2 implements View.OnClickListener {
	final ViolationsBusFragment fragment;

	ShowDialogClickListener2(ViolationsBusFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog = new MyDialogFragment(fragment.changeTimeText);
		FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);// 设置Fragment的切换动画
		fragment.dialog.show(fragmentTransaction, "df");// 显示DialogFragment

	}
}
