/*
 * Handles the HTTP response for the mileage detail screen, with a progress dialog shown in onStart
 * and removed in onFinish. A successful body is parsed as a JSON array, and Gson maps each object
 * to a MileageSituationYueInfo. The rows go into a fresh list whose new adapter replaces the list
 * view's adapter. Each non-empty response therefore replaces the earlier rows instead of adding to
 * them.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.MileageSituationYueAdapter;
import com.zalmevik.qdbusoffice.model.MileageSituationYueInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MileageSituationDetailMonthResponseHandler extends
		AbStringHttpResponseListener {
	final MileageSituationDetailActivity activity;

	MileageSituationDetailMonthResponseHandler(
			MileageSituationDetailActivity activity) {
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
		List<MileageSituationYueInfo> allList = new ArrayList<MileageSituationYueInfo>();
		Gson g = new Gson();
		try {
			// 解析数据
			JSONArray arr = new JSONArray(content);
			for (int i = 0; i < arr.length(); i++) {
				JSONObject obj = (JSONObject) arr.get(i);
				MileageSituationYueInfo info = g.fromJson(obj.toString(),
						MileageSituationYueInfo.class);
				allList.add(info);
			}
			// An empty array, such as a body of [], only shows a toast and leaves the earlier
			// adapter in place.
			if (allList.size() == 0) {
				// 给出提示
				activity.showToast("暂无数据");
			} else {
				activity.detailAdapter = new MileageSituationYueAdapter(
						activity.context, allList);
				activity.listView.setAdapter(activity.detailAdapter);
			}
		} catch (JSONException e) {
			// A malformed body is logged and toasted, and the list view stays unchanged.
			e.printStackTrace();
			activity.showToast("数据解析异常");
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		// 请求出错时的情况
		error.printStackTrace();
		// Failures are only logged; unlike the list response listener, no toast is shown here.
		System.out.println("失败后返回的数据" + content);
	}
}
