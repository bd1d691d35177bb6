/*
 * Mirrors BusPositionListener2 but works on the second segment of GpsSelDetailActivity: onStart
 * shows a progress dialog stored on the activity, and onFinish and onFailure close it. onSuccess
 * reads the body as a list of BusStationModel. For every station of activity.secondSegment, in
 * station order, it makes a BusPosionModel labelled with a two-digit number and carrying the card
 * ID, driver and time of each bus at that station. It then sets a fresh BusPositionAdapter over
 * activity.positionList.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.adapter.BusPositionAdapter;
import com.zalmevik.qdbusoffice.model.BusPosionModel;
import com.zalmevik.qdbusoffice.model.BusStationModel;
import com.zalmevik.qdbusoffice.model.BusStatusModel;
import com.zalmevik.qdbusoffice.model.StatusNews;

import java.util.ArrayList;
import java.util.List;

class BusPositionRefreshListener extends AbStringHttpResponseListener {
	final GpsSelDetailActivity activity;

	BusPositionRefreshListener(GpsSelDetailActivity gpsseldetailactivity) {
		activity = gpsseldetailactivity;
	}

	public void onFailure(int statusCode, String content, Throwable throwable) {
		throwable.printStackTrace();
		Toast.makeText(activity, "服务端连接异常", Toast.LENGTH_SHORT).show();
		activity.progressDialog.dismiss();
	}

	public void onFinish() {
		activity.progressDialog.dismiss();
	}

	public void onStart() {
		activity.progressDialog = ProgressDialog.show(activity, "提示",
				"查询中,请稍后...");
	}

	public void onSuccess(int statusCode, String content) {
		System.out.println("成功后最新位置返回的数据是" + content);
		List list;
		try {
			list = (List) (new Gson())
					.fromJson(content,
							(new BusPositionRefreshTypeToken(this))
									.getType());
		} catch (JsonParseException e) {
			// A parse failure sets list to null, which skips building and binding entirely.
			list = null;
		}
		if (list != null) {
			int i1 = 0;
			do {
				// secondSegment is assigned by SegmentListResponseListener from the second element
				// of activity.segments.
				if (i1 >= activity.secondSegment.getStationList()
						.size())
					break;
				BusPosionModel busposionmodel = new BusPosionModel();
				// Stations before the tenth get a leading zero, so the fifth reads "05 " and the
				// twelfth "12 ".
				if (i1 < 9)
					busposionmodel
							.setStationName("0" + (i1 + 1) + " " + activity.secondSegment
											.getStationList().get(i1)
											.getStationName());
				else
					busposionmodel
							.setStationName(String
									.valueOf(i1 + 1) + " " + activity.secondSegment
											.getStationList().get(i1)
											.getStationName());
				List<StatusNews> list1 = new ArrayList<>();
				// With no buses in the reply setStatusnews is not called, so the row keeps
				// whatever status list BusPosionModel starts with.
				if (list.size() > 0) {
					for (int j = 0; j < list.size(); j++)
						if (((BusStationModel) list.get(j)).getStationNum()
								.equals(activity.secondSegment
										.getStationList().get(i1)
										.getStationNum())) {
							StatusNews statusnews = new StatusNews();
							statusnews
									.setCardID(String.valueOf(((BusStationModel) list
													.get(j)).getCardID()));
							statusnews
									.setDriver(String.valueOf(((BusStationModel) list
													.get(j)).getDriver()));
							statusnews
									.setActdateTime(String.valueOf(((BusStationModel) list
													.get(j)).getActdateTime()));
							list1.add(statusnews);
						}
					busposionmodel.setStatusnews(list1);
				}
				// Added on top of earlier rows; positionList is not emptied in this class.
				activity.positionList.add(busposionmodel);
				i1++;
			} while (true);
			// Kept in positionAdapter, the adapter that refreshes notify.
			activity.positionAdapter = new BusPositionAdapter(
					activity, activity.positionList);
			activity.listView.setAdapter(activity.positionAdapter);
		}
	}
}
