/*
 * Handles the mileage list HTTP response, with a progress dialog around the request. Gson maps
 * each JSON object in the body to a MileageSituationInfo, which is appended to the activity's
 * records. A failure runs the base class handling and then shows a connection toast. Rows go into
 * the shared records list, not a new one, so the list item click listener reads these same rows by
 * position.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.MileageSituationAdapter;
import com.zalmevik.qdbusoffice.model.MileageSituationInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the list response into activity.records and shows it.
 */
class MileageSituationListResponseListener extends
		AbStringHttpResponseListener {
	final MileageSituationListActivity activity;

	MileageSituationListResponseListener(
			MileageSituationListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		// 显示进度框
		activity.showProgressDialog();
	}

	@Override
	public void onFinish() {
		// 移除进度框
		activity.removeProgressDialog();

	}

	@Override
	public void onSuccess(int statusCode, String content) {
		System.out.println("成功后接口返回的数据是" + content);
		Gson g = new Gson();
		try {
			// 解析数据
			JSONArray arr = new JSONArray(content);
			for (int i = 0; i < arr.length(); i++) {
				JSONObject obj = (JSONObject) arr.get(i);
				MileageSituationInfo info = g.fromJson(obj.toString(),
						MileageSituationInfo.class);
				// records is never cleared here, so a second response on the same activity adds to
				// the rows already present.
				activity.records.add(info);
			}
			// The size check counts all of records, not only this response. Rows left from earlier
			// therefore suppress the empty toast.
			if (activity.records.size() == 0) {
				// 给出提示
				activity.showToast("暂无数据");
			} else {
				activity.adapter = new MileageSituationAdapter(
						activity.context, activity.records);
				activity.listView.setAdapter(activity.adapter);
			}
		} catch (JSONException e) {
			// A malformed body is logged and toasted. Rows parsed before it stay in records.
			e.printStackTrace();
			activity.showToast("数据解析异常");
		}

	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		// 请求出错时的情况
		super.onFailure(statusCode, content, error);
		Toast.makeText(activity, "与服务器连接异常!",
				Toast.LENGTH_SHORT).show();
	}
}
