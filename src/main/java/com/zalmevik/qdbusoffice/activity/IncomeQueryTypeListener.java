/*
 * Shows or hides the fragment's day label and day picker to match the query type picked in a radio
 * group.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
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
     * picker, the daily option shows them.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Reads the checked button from the group, then finds its view in the fragment's rootView
        // to get the label.
        int radioButtonId = group.getCheckedRadioButtonId();
        RadioButton rb = (RadioButton)fragment.rootView.findViewById(radioButtonId);
        System.out.println("得到的类型:::" + rb.getText());
        // The label must match exactly; any other text changes nothing.
        if (rb.getText().toString().equals("按月查询"))
        {
            // Hides only when both views are visible, so a state with just one of them visible is
            // left as it is.
            if (fragment.dayLabel.getVisibility() == View.VISIBLE && fragment.dayPicker.getVisibility() == View.VISIBLE)
            {
                fragment.dayLabel.setVisibility(View.GONE);
                fragment.dayPicker.setVisibility(View.GONE);
            }
        } else
        if (rb.getText().toString().equals("按日查询") && fragment.dayLabel.getVisibility() == View.GONE && fragment.dayPicker.getVisibility() == View.GONE)
        {
            fragment.dayLabel.setVisibility(View.VISIBLE);
            fragment.dayPicker.setVisibility(View.VISIBLE);
        }
    }
}
