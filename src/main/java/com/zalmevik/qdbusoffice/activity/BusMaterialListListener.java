/*
 * Handles the response to GetBusMaterialListActivity's list request and wraps it in the activity's
 * progress dialog through onStart and onFinish. onSuccess parses a JSON array of objects with
 * Gson, then sets emptyView and the adapter from the total size of materials. It never resets
 * materials, so the activity must create that list before the request. Each response adds to the
 * rows already held.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.BusMaterialAdapter;
import com.zalmevik.qdbusoffice.model.GetBusMarterialInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends parsed material rows to GetBusMaterialListActivity.materials and binds them to the
 * list.
 */
class BusMaterialListListener extends AbStringHttpResponseListener {

        final GetBusMaterialListActivity activity;

		 BusMaterialListListener(GetBusMaterialListActivity activity){
			this.activity=activity;
		}
		
		@Override
		public void onFailure(int statusCode, String content, Throwable error) {
			// Failure is left to the superclass, with no toast or log here.
			super.onFailure(statusCode, content, error);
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
			Gson gson=new Gson();
			try {
				JSONArray array=new JSONArray(content);
				for(int i=0;i<array.length();i++){
					JSONObject obj= (JSONObject) array.get(i);
					String s=obj.toString();
					GetBusMarterialInfo busMaterial=gson.fromJson(s, GetBusMarterialInfo.class);
					activity.materials.add(busMaterial);
				}
				// The size counts the whole list, not just this response. If materials already
				// held 3 rows, a "[]" response gives 3 and rebinds those rows.
				if(activity.materials.size()==0){
					activity.emptyView.setVisibility(View.VISIBLE);
				}else{
					if(activity.emptyView.getVisibility()==View.VISIBLE){
						// INVISIBLE hides the empty view but keeps its layout space.
						activity.emptyView.setVisibility(View.INVISIBLE);
					}
					// A new adapter is built on each success rather than notifying the old one.
					activity.adapter=new BusMaterialAdapter(activity.context, activity.materials);
					activity.listView.setAdapter(activity.adapter);
					
				}
			} catch (JSONException e) {
				// Malformed JSON is logged and toasted; the empty view keeps its current state.
				e.printStackTrace();
				activity.showToast("数据解析异常");
			}
		}
	}
