package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

//点击日期搜索的时候，弹出日历器供选择日期
class AttendanceDateDialogListener implements View.OnClickListener
{

    final AttendanceFragment fragment;

    AttendanceDateDialogListener(AttendanceFragment attendancefragment)
    {
        fragment = attendancefragment;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is created on each click and replaces fragment.dialogFragment. It receives
        // changeTimeText, the same field AttendanceSearchClickListener reads and rejects when empty.
        fragment.dialogFragment = new MyDialogFragment(fragment.changeTimeText);
        FragmentManager ft = fragment.getFragmentManager();
        FragmentTransaction fragmentTransaction = ft.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragment.dialogFragment.show(fragmentTransaction, "df");
    }
}
