/*
 * Loads submitted feedback for BusStatusActivity. The progress dialog spans the request through
 * onStart and onFinish. onSuccess parses a JSON array of FeedBInfo into activity.feedbacks, then
 * rebuilds feedbackLayout with one inflated feedbackinfo_item view per entry. An empty result
 * shows a toast and sets activity.responseText to "1" without touching the layout.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.TextView;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.FeedBInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FeedbackListResponseListener extends AbStringHttpResponseListener {
	final BusStatusActivity activity;
	
	FeedbackListResponseListener(BusStatusActivity activity){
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
		System.out.println("成功后接口返回的数据是" + content);
		Gson gson = new Gson();
		try {
			JSONArray jsonArray = new JSONArray(content);
			// Items are appended, so feedbacks has to be emptied before a reload; the submit
			// listener clears it before calling loadFeedbackList.
			for(int i=0 ; i< jsonArray.length() ; i++){  
				JSONObject jsonObject = (JSONObject)jsonArray.get(i);
				FeedBInfo feedback = gson.fromJson(jsonObject.toString(),FeedBInfo.class);  
	            activity.feedbacks.add(feedback);
	        } 
			// Tests the whole list, not just this reply, so entries left from earlier would count
			// as data.
			if(activity.feedbacks.size()==0){
				activity.showToast("暂无已提交的意见反馈！！！");
				activity.responseText = "1";
			}else{	
				// Clearing first keeps a reload from stacking a second copy of every item under
				// the first.
				activity.feedbackLayout.removeAllViews();
				for(int i=0;i<activity.feedbacks.size();i++){
					// Inflated without a parent; each view is attached by addView at the end of
					// its pass.
					final View view = activity.mInflater.inflate(R.layout.feedbackinfo_item, null);
					TextView idView = (TextView)view.findViewById(R.id.ID);
					TextView contentView = (TextView)view.findViewById(R.id.Content);
					TextView typeView = (TextView)view.findViewById(R.id.Type);
					TextView queTimeView = (TextView)view.findViewById(R.id.QueTime);
					TextView ansTimeView = (TextView)view.findViewById(R.id.AnsTime);
					TextView ansContentView = (TextView)view.findViewById(R.id.AnsContent);
					// Every field but AnsTime and AnsContent (a feedback not answered yet) must be
					// non-null; those two have a blank fallback.
					idView.setText(activity.feedbacks.get(i).getID().toString());
					contentView.setText(activity.feedbacks.get(i).getContent().toString());
					typeView.setText(activity.feedbacks.get(i).getType().toString());
					queTimeView.setText(activity.feedbacks.get(i).getQueTime().toString());
					ansTimeView.setText(activity.feedbacks.get(i).getAnsTime()==null?"":activity.feedbacks.get(i).getAnsTime().toString());
					ansContentView.setText(activity.feedbacks.get(i).getAnsContent()==null?"":activity.feedbacks.get(i).getAnsContent().toString());
					activity.feedbackLayout.addView(view);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			activity.showToast("数据解析异常");

		}
		
		
		
	}

}
