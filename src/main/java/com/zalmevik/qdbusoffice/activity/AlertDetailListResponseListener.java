/*
 * Handles the reply to an alert-detail request for AlertDetailActivity: onStart and onFinish show
 * and remove the activity's progress dialog, and onSuccess turns a JSON array body into
 * AlertDetail objects through Gson and binds them to the activity's list view with a new
 * AlertDetailAdapter. Failures only log the stack trace and the body.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.AlertDetailAdapter;
import com.zalmevik.qdbusoffice.model.AlertDetail;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 得到报警的相关信息
 */
class AlertDetailListResponseListener extends AbStringHttpResponseListener {
	final AlertDetailActivity activity;

	AlertDetailListResponseListener(AlertDetailActivity alertdetailactivity) {
		activity = alertdetailactivity;
	}

	public void onFailure(int statusCode, String content, Throwable throwable) {
		throwable.printStackTrace();
		System.out.println("失败后返回的数据" + content);
	}

	public void onFinish() {
		activity.removeProgressDialog();
	}

	public void onStart() {
		activity.showProgressDialog();
	}

	public void onSuccess(int statusCode, String content) {
		System.out.println("成功后接口返回的数据是" + content);
		// Replaced before parsing, so after a parse error the list holds only the elements read
		// before it, not earlier results.
		activity.alertDetails = new ArrayList<>();
		Gson gson = new Gson();
		try {
			// A body that is not a JSON array throws JSONException, caught below, so no list
			// is shown, only the parse-error toast.
			JSONArray jsonarray = new JSONArray(content);
			int k = 0;
			do {
				if (k >= jsonarray.length())
					break;
				JSONObject jsonobject = (JSONObject) jsonarray.get(k);
				AlertDetail alertdetail = gson
						.fromJson(
								jsonobject.toString(),
								com.zalmevik.qdbusoffice.model.AlertDetail.class);
				activity.alertDetails.add(alertdetail);
				k++;
			} while (true);
			// For an empty array no adapter is set, so the list view keeps whatever adapter it had
			// before.
			if (activity.alertDetails.size() == 0) {
				activity.showToast("暂无数据");
			} else {
				activity.adapter = new AlertDetailAdapter(activity.context, activity.alertDetails);
				activity.listView.setAdapter(activity.adapter);
			}
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
			activity.showToast("数据解析异常");
		}
	}
}
