package com.zalmevik.qdbusoffice.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 子线路的单选组选择切换的监听器
 */
class SubLineCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
	final RouteLinesResponseListener listener;

	SubLineCheckChangeListener(RouteLinesResponseListener routelinesresponselistener) {
		listener = routelinesresponselistener;
	}

	/**
	 * Reads the checked id from the group; ids are the list positions assigned in
	 * RouteLinesResponseListener.
	 */
	public void onCheckedChanged(RadioGroup radiogroup, int i) {
		int j = radiogroup.getCheckedRadioButtonId();
		RadioButton radiobutton = (RadioButton) listener.activity
				.findViewById(j);
		// This text is the key later looked up in subrouteIds, which are stored trimmed.
		listener.activity.selectedName = radiobutton.getText().toString().trim();
		System.out.println("得到的namestr是:::::" + listener.activity.selectedName);
	}
}
