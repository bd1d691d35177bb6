package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class FeedbackSubmitClickListener implements View.OnClickListener{
	final FeedbackActivity activity;
	
	FeedbackSubmitClickListener(FeedbackActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Copied first so submit sends the field's current text.
		activity.content = activity.contentEdit.getText().toString();
		activity.submit();
	}

}
