package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

//点击开始日期时，弹出日历器供选择日期
class AttendanceAdminStartDateListener implements View.OnClickListener
{
    final AttendanceFragmentAdmin fragment;

    AttendanceAdminStartDateListener(AttendanceFragmentAdmin attendancefragmentadmin) {
        fragment = attendancefragmentadmin;
    }

    @Override
    public void onClick(View view) {
        // Passes startTimeText to a new dialog on each click. The end-date listener shares the
        // dialogFragment field and the "df" tag.
        fragment.dialogFragment = new MyDialogFragment(fragment.startTimeText);
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.setTransition(4099);
        fragment.dialogFragment.show(transaction, "df");
    }

}
