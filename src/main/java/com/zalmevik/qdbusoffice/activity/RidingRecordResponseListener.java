/*
 * Handles the riding-record query for RidingRecordListActivity. A progress dialog spans onStart to
 * onFinish. onSuccess parses the body as a JSON array of RidingRecord through
 * RidingRecordListTypeToken.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.adapter.RidingRecordAdapter;
import com.zalmevik.qdbusoffice.model.RidingRecord;

import java.util.List;

class RidingRecordResponseListener extends AbStringHttpResponseListener {

	final RidingRecordListActivity activity;

	RidingRecordResponseListener(RidingRecordListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.progressDialog = ProgressDialog.show(activity, "提示", "查询中,请稍后...");
	}

	@Override
	public void onFinish() {
		activity.progressDialog.dismiss();
	}

	@Override
	public void onSuccess(int statusCode, String content) {

		System.out.println("成功后接口返回的数据是" + content);

		Gson gson = new Gson();
		List<RidingRecord> RidingRecordList;
		try {
			// Gson returns null for an empty body, which then takes the server-data toast below.
			RidingRecordList = gson.fromJson(content, new RidingRecordListTypeToken(this).getType());
		} catch (JsonParseException e) {
			RidingRecordList = null;
		}

		if (RidingRecordList != null) {
			// Only a non-empty list replaces the adapter. An empty one raises a toast and leaves
			// any earlier rows on listView.
			if (RidingRecordList.size() > 0) {
				activity.adapter = new RidingRecordAdapter(activity, RidingRecordList);
				activity.listView.setAdapter(activity.adapter);
			} else {
				Toast.makeText(activity, "暂无乘车记录", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		error.printStackTrace();
		// Connection failures only toast. The dialog is still dismissed in onFinish.
		Toast.makeText(activity, "服务端连接异常", Toast.LENGTH_SHORT).show();
	}
}
