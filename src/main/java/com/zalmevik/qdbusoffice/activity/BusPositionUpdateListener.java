/*
 * Last step of the route lookup chain started by RouteLinesResponseListener: it receives the bus
 * positions for the first segment and reaches GpsSelDetailActivity through
 * listener.listener.activity. onStart does nothing because the progress dialog opened at the first
 * step is still showing, and onFinish closes it. onSuccess parses the body as BusStationModel
 * objects and builds one numbered BusPosionModel per station of firstSegment with the buses at
 * that station. It appends them to activity.positionList and sets a new BusPositionAdapter on the
 * list view.
 */
package com.zalmevik.qdbusoffice.activity;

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

class BusPositionUpdateListener extends AbStringHttpResponseListener {
	final SegmentListResponseListener listener;

	BusPositionUpdateListener(SegmentListResponseListener segmentlistresponselistener) {
		listener = segmentlistresponselistener;
	}

	public void onFailure(int statusCode, String content, Throwable throwable) {
		throwable.printStackTrace();
		// Two hops: this listener's SegmentListResponseListener, then its
		// RouteLinesResponseListener, which holds the activity.
		Toast.makeText(listener.listener.activity, "服务端连接异常", Toast.LENGTH_SHORT).show();
		if (listener.listener.activity.progressDialog != null)
			listener.listener.activity.progressDialog.dismiss();
	}

	public void onFinish() {
		listener.listener.activity.progressDialog.dismiss();
	}

	public void onStart() {
	}

	public void onSuccess(int statusCode, String content) {
		System.out.println("成功后最新位置返回的数据是" + content);
		List list;
		try {
			list = (List) (new Gson())
					.fromJson(content,
							(new BusPositionUpdateTypeToken(this))
									.getType());
		} catch (JsonParseException e) {
			// An unparseable body gives a null list, and no rows are built.
			list = null;
		}
		if (list != null) {
			int i1 = 0;
			do {
				// firstSegment is set by SegmentListResponseListener just before it sends this
				// request, so it is the segment whose positions arrive here.
				if (i1 >= listener.listener.activity.firstSegment
						.getStationList().size())
					break;
				BusPosionModel busposionmodel = new BusPosionModel();
				if (i1 < 9)
					busposionmodel
							.setStationName("0" + (i1 + 1) + " " + listener.listener.activity.firstSegment
											.getStationList().get(i1)
											.getStationName());
				else
					busposionmodel
							.setStationName(String
									.valueOf(i1 + 1) + " " + listener.listener.activity.firstSegment
											.getStationList().get(i1)
											.getStationName());
				List<StatusNews> list1 = new ArrayList<>();
				if (list.size() > 0) {
					// Each station collects every bus with an equal station number, so two buses
					// at one station give that row two StatusNews.
					for (int j = 0; j < list.size(); j++)
						if (((BusStationModel) list.get(j))
								.getStationNum()
								.equals(listener.listener.activity.firstSegment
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
				// Appended to any earlier rows; positionList is not reset anywhere in this chain.
				listener.listener.activity.positionList.add(busposionmodel);
				i1++;
			} while (true);
			listener.listener.activity.positionAdapter = new BusPositionAdapter(
					listener.listener.activity,
					listener.listener.activity.positionList);
			listener.listener.activity.listView
					.setAdapter(listener.listener.activity.positionAdapter);
		}
	}
}
