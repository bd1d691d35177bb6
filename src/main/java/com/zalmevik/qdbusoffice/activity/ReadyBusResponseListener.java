/*
 * Handles the schedule query response for ReadyBusFragment. A modal progress dialog is created in
 * onStart and dismissed in onFinish. onSuccess parses the body as a JSON array of Arrange through
 * ArrangeListTypeToken2. Unparseable or null data raises a toast, an empty list shows emptyText,
 * and a non-empty list is bound through a new ArrangeAdapter that also receives queryDate.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.adapter.ArrangeAdapter;
import com.zalmevik.qdbusoffice.model.Arrange;

import java.util.List;

class ReadyBusResponseListener extends AbStringHttpResponseListener {

	final ReadyBusFragment fragment;

	ReadyBusResponseListener(ReadyBusFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStart() {
		fragment.progressDialog = ProgressDialog.show(fragment.getActivity(), "提示", "查询中,请稍后...");
	}

	@Override
	public void onFinish() {
		fragment.progressDialog.dismiss();
	}

	@Override
	public void onSuccess(int statusCode, String content) {

		System.out.println("成功后接口返回的数据是" + content);

		Gson gson = new Gson();
		List<Arrange> arrangeList;
		try {
			// Gson returns null for an empty body, so that case takes the same toast path as a
			// parse error.
			arrangeList = gson.fromJson(content, new ArrangeListTypeToken2(this).getType());
		} catch (JsonParseException e) {
			arrangeList = null;
		}

		if (arrangeList != null) {
			// An empty list leaves the previous adapter in place and only shows emptyText above
			// it.
			if (arrangeList.size() > 0) {
				if (fragment.emptyText.getVisibility() == View.VISIBLE)
					fragment.emptyText.setVisibility(View.GONE);
				fragment.adapter = new ArrangeAdapter(fragment.activity, arrangeList, fragment.queryDate);
				fragment.listView.setAdapter(fragment.adapter);
			} else {
				fragment.emptyText.setVisibility(View.VISIBLE);
			}
		} else {
			Toast.makeText(fragment.getActivity(), "服务端接口数据返回异常", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		error.printStackTrace();
		// Connection failures only toast. The progress dialog is still closed by onFinish.
		Toast.makeText(fragment.getActivity(), "服务端连接异常", Toast.LENGTH_SHORT).show();
	}
}
