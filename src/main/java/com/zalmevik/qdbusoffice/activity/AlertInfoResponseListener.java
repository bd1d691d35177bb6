/*
 * Handles the HTTP response that fills AlertInfoListActivity's alert list. A progress dialog is
 * shown in onStart and removed in onFinish. onSuccess parses the body as a JSON array, turns each
 * element into an AlertSum with Gson, and appends it to activity.alertSums. It then either shows
 * noDataText or binds a new AlertSumAdapter over that list. A malformed body is logged and
 * reported with a toast.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.AlertSumAdapter;
import com.zalmevik.qdbusoffice.model.AlertSum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AlertInfoResponseListener extends AbStringHttpResponseListener {

	final AlertInfoListActivity activity;

	AlertInfoResponseListener(AlertInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.showProgressDialog();
	}

	@Override
	public void onFinish() {
		activity.removeProgressDialog();
	}

	@Override
	public void onSuccess(int statusCode, String content) {

		System.out.println("成功后接口返回的数据是" + content);

		Gson gson = new Gson();
		try {
			JSONArray jsonArray = new JSONArray(content);
			for (int i = 0; i < jsonArray.length(); i++) {
				// Each array element is expected to be a JSON object. Gson maps it by its string
				// form.
				JSONObject obj = (JSONObject) jsonArray.get(i);
				AlertSum info = gson.fromJson(obj.toString(), AlertSum.class);
				// Entries are appended, not replacing earlier ones, and nothing here clears
				// alertSums first.
				activity.alertSums.add(info);
			}

			// The emptiness test covers the whole list, so entries left from an earlier response
			// count too.
			if (activity.alertSums.size() == 0) {
				activity.noDataText.setVisibility(View.VISIBLE);
			} else {
				if (activity.noDataText.getVisibility() == View.VISIBLE) {
					activity.noDataText.setVisibility(View.INVISIBLE);
				}
				activity.adapter = new AlertSumAdapter(activity.context, activity.alertSums);
				activity.listView.setAdapter(activity.adapter);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			activity.showToast("数据解析异常");
		}

	}
}
