/*
 * Works like the month listener but for the year picker: it reads the current month, resizes the
 * day picker for that month and year, then resets the day to 1.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.util.AbDateUtil;

import net.simonvt.numberpicker.NumberPicker;

class FinishDisplanYearChangeListener implements NumberPicker.OnValueChangeListener{
	final FinishDisplanQueryActivity activity;
	
	FinishDisplanYearChangeListener(FinishDisplanQueryActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// The month is also stored on the activity, not only used here.
		activity.month = activity.monthPicker.getValue();
		if(activity.longMonthList.contains(String.valueOf(activity.month))){
			activity.dayPicker.setMaxValue(31);
		}else if(activity.shortMonthList.contains(String.valueOf(activity.month))){
			activity.dayPicker.setMaxValue(30);
		}else{
			// newVal is the year just chosen, so switching between a leap and a common year moves
			// the maximum for a month in neither list between 29 and 28.
			if(AbDateUtil.isLeapYear(newVal)){
				activity.dayPicker.setMaxValue(29);
			}else{
				activity.dayPicker.setMaxValue(28);
			}
		}
		activity.dayPicker.setValue(1);   					
	}

}
