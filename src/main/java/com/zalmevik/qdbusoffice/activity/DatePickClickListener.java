package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.View.OnClickListener;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

class DatePickClickListener implements OnClickListener {

	final RevenueDailyFragment fragment;

	DatePickClickListener(RevenueDailyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// A new dialog is built on every click and given timeText, which the query listener reads
		// back as the date.
		fragment.dialog = new MyDialogFragment(fragment.timeText);
		FragmentTransaction ft = fragment.getFragmentManager().beginTransaction();

		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);//设置弹出效果
		// "df" is the fragment tag.
		fragment.dialog.show(ft, "df");
	}
}
