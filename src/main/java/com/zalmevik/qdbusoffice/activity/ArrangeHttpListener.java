/*
 * Fills the schedule screen of ArrangeListActivity by writing straight into the activity's
 * package-visible fields. The progressDialog field is shared between the callbacks: onStart
 * assigns it and onFinish dismisses it. On success, the activity's dateType picks the payload
 * shape. The "today" payload is one ArrangeDetail object whose sums fill five summary texts and
 * whose detail list backs an ArrangeListAdapter; any other payload is a bare list that backs an
 * ArrangeAdapter. A parse exception and a null parse result end in the same server-error toast.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.adapter.ArrangeAdapter;
import com.zalmevik.qdbusoffice.adapter.ArrangeListAdapter;
import com.zalmevik.qdbusoffice.model.ArrangeDetail;
import com.zalmevik.qdbusoffice.model.DisplanDetail;

import java.util.List;

/**
 * Loads either today's totals when dateType is "today" or the schedule list, with a progress
 * dialog around the request.
 */
class ArrangeHttpListener extends AbStringHttpResponseListener {
	final ArrangeListActivity activity;

	ArrangeHttpListener(ArrangeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		error.printStackTrace();
		Toast.makeText(activity.getActivity(), "服务端连接异常", Toast.LENGTH_SHORT).show();
	}
	

@Override
public void onFinish() {
	activity.progressDialog.dismiss();

}

@Override
public void onStart() {
	// The dialog is stored on the activity so that onFinish can dismiss this same instance.
	activity.progressDialog = ProgressDialog.show(activity.getActivity(), "提示", "查询中,请稍后...");

}

@Override
public void onSuccess(int statusCode, String content) {
	System.out.println("成功后接口返回的数据是" + content);
	Gson gson = new Gson();
	if ("today".equals(activity.dateType)) {
		// 以下是解析数据
		ArrangeDetail arrangeDetail;
		// A malformed body throws JsonParseException and is mapped to null. An empty body also
		// parses to null in Gson, so both fall into the server-error branch below.
		try {
			arrangeDetail = gson.fromJson(content, ArrangeDetail.class);
		} catch (JsonParseException e) {
			arrangeDetail = null;
		}
		if (arrangeDetail != null) {
			// Mileage sums go through the activity's decimalFormat, while trip counts are
			// concatenated as they are.
			activity.mileFinishText.setText("已完成里程(公里):" + activity.decimalFormat.format(arrangeDetail.getMileFinishSum()));
			activity.milePlanText.setText("计划总里程(公里):" + activity.decimalFormat.format(arrangeDetail.getMilePlanSum()));
			activity.seqFinishText.setText("完成车次:" + arrangeDetail.getSeqFinishSum());
			activity.seqPlanText.setText("计划车次:" + arrangeDetail.getSeqPlanSum());
			activity.mileNotFinishText.setText("已完成的非营运里程(公里):" + activity.decimalFormat.format(arrangeDetail.getNonSeqMileFinishSum()));
			List<DisplanDetail> displanDetailList = arrangeDetail.getDisplanDetailList();
			// An empty detail list still leaves the summary texts updated. The list view keeps
			// whatever adapter it had before, and only a no-data toast appears.
			if (displanDetailList.size() > 0) {
			activity.arrangeListAdapter = new ArrangeListAdapter(activity.hostActivity, displanDetailList);
			activity.listView.setAdapter(activity.arrangeListAdapter);
		} else {
			Toast.makeText(activity.getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
		}
		
		} else {
			Toast.makeText(activity.getActivity(), "服务端接口数据返回异常", Toast.LENGTH_SHORT).show();
		}
	} else {
		//安排表
		List list;
		try {
			// Gson parses against the Type returned by ArrangeListTypeToken3 rather than a raw
			// class.
			list = gson.fromJson(content, new ArrangeListTypeToken3(this).getType());
		} catch (JsonParseException e) {
			list = null;
		}
		if (list != null ) {
		if (list.size() > 0) {
			// The activity's dateText view is handed to the adapter along with the rows.
			activity.arrangeDetailAdapter = new ArrangeAdapter(activity.hostActivity, list, activity.dateText);
			activity.listView.setAdapter(activity.arrangeDetailAdapter);
		} else {
			Toast.makeText(activity.getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
		}
		
		} else {
			Toast.makeText(activity.getActivity(), "服务端接口数据返回异常", Toast.LENGTH_SHORT).show();
		}
	}
}
}
