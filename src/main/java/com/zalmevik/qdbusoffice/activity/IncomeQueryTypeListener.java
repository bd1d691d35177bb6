package com.zalmevik.qdbusoffice.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class IncomeQueryTypeListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{
    final IncomeSituationFragment fragment;

    IncomeQueryTypeListener(IncomeSituationFragment incomesituationfragment)
    {
        fragment = incomesituationfragment;
    }

    /**
     * Chooses by the checked button's label text: the monthly option hides the day label and
     * picker, the daily option shows them. 0 is View.VISIBLE and 8 is View.GONE.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        int radioButtonId = group.getCheckedRadioButtonId();
        RadioButton rb = (RadioButton)fragment.rootView.findViewById(radioButtonId);
        System.out.println((new StringBuilder("得到的类型:::")).append(rb.getText()).toString());
        // Labels are matched as exact strings, so renaming a radio button stops the toggle.
        if (rb.getText().toString().equals("按月查询"))
        {
            // Both views change only when both already share the same state. If they differ,
            // neither is touched.
            if (fragment.dayLabel.getVisibility() == 0 && fragment.dayPicker.getVisibility() == 0)
            {
                fragment.dayLabel.setVisibility(8);
                fragment.dayPicker.setVisibility(8);
            }
        } else
        if (rb.getText().toString().equals("按日查询") && fragment.dayLabel.getVisibility() == 8 && fragment.dayPicker.getVisibility() == 8)
        {
            fragment.dayLabel.setVisibility(0);
            fragment.dayPicker.setVisibility(0);
        }
    }
}
