/*
 * Resizes the day picker whenever the month picker changes, so only days that exist in the chosen
 * month can be picked.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.util.AbDateUtil;

import net.simonvt.numberpicker.NumberPicker;

class FinishDisplanMonthChangeListener implements NumberPicker.OnValueChangeListener{
	final FinishDisplanQueryActivity activity;
	
	FinishDisplanMonthChangeListener(FinishDisplanQueryActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		// newVal is the month; the leap test uses the year picker's current value.
		if(activity.longMonthList.contains(String.valueOf(newVal))){
			// Months in longMonthList get 31 days and months in shortMonthList get 30. Any other
			// month gets 29 in a leap year and 28 otherwise.
			activity.dayPicker.setMaxValue(31);
		}else if(activity.shortMonthList.contains(String.valueOf(newVal))){
			activity.dayPicker.setMaxValue(30);
		}else{
			if(AbDateUtil.isLeapYear(activity.yearPicker.getValue())){
				activity.dayPicker.setMaxValue(29);
			}else{
				activity.dayPicker.setMaxValue(28);
			}
		}
		// The day resets to 1, so a day above the new maximum (31 when the maximum drops to 30)
		// never stays selected.
		activity.dayPicker.setValue(1);   						
	}

}
