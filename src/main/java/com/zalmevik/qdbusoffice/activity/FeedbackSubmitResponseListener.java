/*
 * Handles the reply to a feedback submission and shows the progress dialog while the request runs.
 * Only a body that is exactly "true" counts as success; that case clears activity.feedbacks and
 * reloads the list.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.http.AbStringHttpResponseListener;

class FeedbackSubmitResponseListener extends AbStringHttpResponseListener{
	final BusStatusActivity activity;
	
	FeedbackSubmitResponseListener(BusStatusActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.removeProgressDialog();
	}

	@Override
	public void onStart() {
		activity.showProgressDialog();
	}
	
	@Override
	public void onSuccess(int statusCode, String content) {
		System.out.println("成功后接口返回的数据是"+content);
		if(content.equals("true")){
			activity.showToast("提交成功！");
			// Cleared first because the list listener appends to feedbacks rather than replacing
			// it.
			activity.feedbacks.clear();
			activity.loadFeedbackList();		
		}else{
			activity.showToast("提交失败！");
		}
	}

}
