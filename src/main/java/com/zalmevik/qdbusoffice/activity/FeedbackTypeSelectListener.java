/*
 * Keeps activity.feedbackType in step with the type spinner's selection.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;

class FeedbackTypeSelectListener implements AdapterView.OnItemSelectedListener{
	final BusStatusActivity activity;
	/**
	 * Must line up with the spinner's entries, because position indexes this array directly and an
	 * array that is too short throws.
	 */
	private final String[] options;
	
	FeedbackTypeSelectListener(BusStatusActivity activity,String[] options){
		this.activity = activity;
		this.options = options;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.feedbackType = options[position];
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// With no selection, the type falls back to this fixed default.
		activity.feedbackType = "建议";
	}

}
