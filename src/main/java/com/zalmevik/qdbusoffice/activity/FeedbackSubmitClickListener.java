/*
 * Copies the typed feedback text into activity.content and then calls submitFeedback, so the
 * request uses the input as it stood at the moment of the click.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class FeedbackSubmitClickListener implements View.OnClickListener{
	final BusStatusActivity activity;
	
	FeedbackSubmitClickListener(BusStatusActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.content = activity.contentInput.getText().toString();
		activity.submitFeedback();
	}

}
