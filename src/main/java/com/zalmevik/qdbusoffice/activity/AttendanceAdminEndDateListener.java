package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.zalmevik.qdbusoffice.view.MyDialogFragment;

//点击结束日期时，弹出日历器供选择日期
class AttendanceAdminEndDateListener implements View.OnClickListener
{


    final AttendanceFragmentAdmin fragment;

    AttendanceAdminEndDateListener(AttendanceFragmentAdmin attendancefragmentadmin)
    {
        fragment = attendancefragmentadmin;
    }
    @Override
    public void onClick(View view) {
        // Same as the start-date listener but bound to endTimeText. dialogFragment ends up
        // referencing whichever of the two dialogs was opened last.
        fragment.dialogFragment = new MyDialogFragment(fragment.endTimeText);
        FragmentManager ft = fragment.getFragmentManager();
        FragmentTransaction fragmentTransaction = ft.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragment.dialogFragment.show(fragmentTransaction, "df");
    }
}
