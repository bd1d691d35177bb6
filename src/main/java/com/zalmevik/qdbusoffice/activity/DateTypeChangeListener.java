/*
 * Switches FuelConsumeFragment between month and day query modes. Checking the month label hides
 * dayLabel and dayPicker, and checking the day label shows them. FuelConsumeQueryClickListener
 * later reads the visibility of these two views to pick the query it runs.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class DateTypeChangeListener implements RadioGroup.OnCheckedChangeListener{

		final FuelConsumeFragment fragment;
		
		 DateTypeChangeListener(FuelConsumeFragment fragment){
			this.fragment=fragment;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			int selectId = group.getCheckedRadioButtonId();
			// The checked button is found by id under rootView.
			RadioButton rb = (RadioButton) fragment.rootView.findViewById(selectId);
			System.out.println("得到的类型:::" + rb.getText());
			// Labels are matched exactly, and any other text leaves the views unchanged.
			if (rb.getText().toString().equals("按月查询")) {
				// Only acts when both views agree, so if they are out of step neither one changes.
				if ((fragment.dayLabel.getVisibility() == View.VISIBLE) && (fragment.dayPicker.getVisibility() == View.VISIBLE)) {
					fragment.dayLabel.setVisibility(View.GONE);
					fragment.dayPicker.setVisibility(View.GONE);
				}
			} else if (rb.getText().toString().equals("按日查询")) {
				if ((fragment.dayLabel.getVisibility() == View.GONE) && (fragment.dayPicker.getVisibility() == View.GONE)) {
					fragment.dayLabel.setVisibility(View.VISIBLE);
					fragment.dayPicker.setVisibility(View.VISIBLE);
				}
			}
		}	
	}
