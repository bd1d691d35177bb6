/*
 * Second step of the route lookup: it receives the segment list for one sub-route and stores it in
 * activity.segments. When there is at least one segment, it shows the result and station panels,
 * keeps the first two segments as firstSegment and secondSegment, and requests bus positions for
 * the first segment through BusPositionUpdateListener. An empty list or any exception closes the
 * progress dialog and shows a toast instead.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.model.GpsSelModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class SegmentListResponseListener extends AbStringHttpResponseListener {
	final RouteLinesResponseListener listener;

	SegmentListResponseListener(RouteLinesResponseListener routelinesresponselistener) {
		listener = routelinesresponselistener;
	}

	public void onFailure(int statusCode, String content, Throwable throwable) {
		throwable.printStackTrace();
		if (listener.activity.progressDialog != null)
			listener.activity.progressDialog.dismiss();
		Toast.makeText(listener.activity, "服务端连接异常", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Empty so the dialog opened by RouteLinesResponseListener stays up until
	 * BusPositionUpdateListener finishes; the paths that request no positions close it themselves.
	 */
	public void onFinish() {
	}

	public void onStart() {
	}

	public void onSuccess(int statusCode, String content) {
		System.out.println("成功后接口2返回的数据是" + content);
		// Replaced on every reply, so segments from a previous sub-route are dropped even if
		// parsing then fails.
		listener.activity.segments = new ArrayList<>();
		Gson gson = new Gson();
		try {
			JSONArray jsonarray = new JSONArray(content);
			int k = 0;
			do {
				if (k >= jsonarray.length())
					break;
				// Each array element must be a JSON object; any other element makes the cast
				// throw, and the broad catch below turns that into the parse-error toast.
				JSONObject jsonobject = (JSONObject) jsonarray.get(k);
				GpsSelModel gpsselmodel = gson.fromJson(
						jsonobject.toString(),
						com.zalmevik.qdbusoffice.model.GpsSelModel.class);
				listener.activity.segments.add(gpsselmodel);
				k++;
			} while (true);
			System.out
					.println("得到的list的歌数是:::::::::" + listener.activity.segments.size());
			if (listener.activity.segments.size() == 0) {
				if (listener.activity.progressDialog != null)
					listener.activity.progressDialog.dismiss();
				listener.activity.showToast("暂无数据");
			} else {
				if (listener.activity.sublineLayout.getVisibility() == View.VISIBLE)
					listener.activity.sublineLayout.setVisibility(View.GONE);
				if (listener.activity.resultLayout.getVisibility() == View.GONE)
					listener.activity.resultLayout.setVisibility(View.VISIBLE);
				if (listener.activity.stationLayout.getVisibility() == View.GONE)
					listener.activity.stationLayout.setVisibility(View.VISIBLE);
				// A route with one segment has no second (down) segment.
				listener.activity.firstSegment = listener.activity.segments
						.get(0);
				listener.activity.secondSegment = listener.activity.segments.size() > 1 ? listener.activity.segments
						.get(1) : null;
				// Only the first segment's positions are requested here; secondSegment is kept for
				// the other position listeners.
				String url3 = "http://203.0.113.10:1001/OfficeServiceQ/Query_GetRouteBus/?SegmentID=" + listener.activity.firstSegment
										.getSegmentID();
				// Passing this lets BusPositionUpdateListener reach the activity through
				// listener.listener and close the still-open dialog.
				AbHttpUtil.getInstance(listener.activity).get(url3,
						new BusPositionUpdateListener(this));
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			if (listener.activity.progressDialog != null)
				listener.activity.progressDialog.dismiss();
			listener.activity.showToast("数据解析异常");
		}
	}
}
