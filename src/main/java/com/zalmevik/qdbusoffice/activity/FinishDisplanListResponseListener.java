/*
 * Handles the reply for FinishDisplanListActivity. Gson reads one JSON object into
 * FinishDisPlanListModel. Its list, mileage sum and trip count are copied into the activity, and a
 * non-empty list is bound to listView through a new FinishDisplanAdapter. A null model or an empty
 * list shows emptyView instead. A connection failure closes the dialog and shows a toast.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.adapter.FinishDisplanAdapter;
import com.zalmevik.qdbusoffice.model.FinishDisPlanListModel;

import java.util.HashMap;

class FinishDisplanListResponseListener extends AbStringHttpResponseListener{
	final FinishDisplanListActivity activity;
	
	FinishDisplanListResponseListener(FinishDisplanListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.removeProgressDialog();
		error.printStackTrace();
		activity.showToast("服务器连接异常");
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
		new HashMap<String, Object>();
		activity.removeProgressDialog();
		System.out.println("成功后接口返回的数据是" + content);
		Gson gson = new Gson();
		FinishDisPlanListModel model;
		try {
			// Gson returns null for an empty body and throws JsonParseException for malformed
			// JSON; both cases end up as a null model.
			model = gson.fromJson(content, FinishDisPlanListModel.class);
		} catch (JsonParseException e) {
			model = null;
		}
		if(model==null){
			activity.emptyView.setVisibility(View.VISIBLE);
		}else{
			activity.finishDisplanList = model.getFinishDisplanList();
			activity.mileSum = model.getMileSum();
			activity.seqSum = model.getSeqSum();
			if(activity.finishDisplanList.size()==0){
				activity.emptyView.setVisibility(View.VISIBLE);
			}else{
				// Hides an emptyView that is still visible from an earlier empty result.
				if(activity.emptyView.getVisibility()==View.VISIBLE){
					activity.emptyView.setVisibility(View.INVISIBLE);
				}

				// moneyFormat formats the mileage sum; the trip count is printed as a plain
				// integer.
				activity.mileageText.setText("总里程:"+activity.moneyFormat.format(activity.mileSum));
				activity.seqText.setText("总车次数:"+String.valueOf(activity.seqSum));
				// A fresh adapter is built for each reply and replaces whatever the list showed
				// before.
				activity.adapter = new FinishDisplanAdapter(activity, activity.finishDisplanList);
				activity.listView.setAdapter(activity.adapter);
				
			}
		}
		
	}

}
