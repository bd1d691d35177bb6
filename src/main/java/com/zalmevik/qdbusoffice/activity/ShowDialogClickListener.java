/*
 * On click, creates a MyDialogFragment around CompleteBusFragment's timeText, stores it in the
 * fragment's dialogFragment field and shows it with a fade through the fragment's manager.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

//选择日期
class ShowDialogClickListener implements View.OnClickListener {
    final CompleteBusFragment fragment;

    ShowDialogClickListener(CompleteBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new dialog and overwrites the stored reference.
        fragment.dialogFragment = new MyDialogFragment(fragment.timeText);
        FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);// 设置Fragment的切换动画
        // DialogFragment.show commits this transaction itself under the tag "df".
        fragment.dialogFragment.show(fragmentTransaction, "df");// 显示DialogFragment
    }
}
