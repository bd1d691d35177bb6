/*
 * Adds second-segment station rows to GpsSelDetailActivity after a query started from
 * RouteQueryClickListener, reaching the activity through holder.activity. onStart opens a progress
 * dialog, and onFinish and onFailure dismiss it. onSuccess parses the body as a list of
 * BusStationModel. For each station of secondSegment it appends a BusPosionModel carrying the
 * buses whose station number matches. It then only tells the existing adapter to redraw, rather
 * than creating one.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.model.BusPosionModel;
import com.zalmevik.qdbusoffice.model.BusStationModel;
import com.zalmevik.qdbusoffice.model.BusStatusModel;
import com.zalmevik.qdbusoffice.model.StatusNews;

import java.util.ArrayList;
import java.util.List;

class BusPositionResponseListener extends AbStringHttpResponseListener {

	final RouteQueryClickListener holder;

	BusPositionResponseListener(RouteQueryClickListener routeQueryClickListener) {
		holder = routeQueryClickListener;
	}

	public void onFailure(int statusCode, String content, Throwable throwable) {
		throwable.printStackTrace();
		Toast.makeText(holder.activity, "服务端连接异常", Toast.LENGTH_SHORT).show();
		holder.activity.progressDialog.dismiss();
	}

	public void onFinish() {
		holder.activity.progressDialog.dismiss();
	}

	public void onStart() {
		holder.activity.progressDialog = ProgressDialog.show(holder.activity,
				"提示", "查询中,请稍后...");
	}

	public void onSuccess(int statusCode, String content) {
		System.out.println("成功后最新位置返回的数据是" + content);
		List list;
		try {
			list = (List) (new Gson())
					.fromJson(content,
							(new BusPositionTypeToken(this))
									.getType());
		} catch (JsonParseException e) {
			// Unparseable or empty bodies leave list null and skip the update.
			list = null;
		}
		if (list != null) {
			int i1 = 0;
			do {
				if (i1 >= holder.activity.secondSegment.getStationList()
						.size())
					break;
				BusPosionModel busposionmodel = new BusPosionModel();
				// Labels are "NN name" with a leading zero below ten, e.g. index 3 gives "04 ".
				if (i1 < 9)
					busposionmodel
							.setStationName("0" + (i1 + 1) + " " + holder.activity.secondSegment
											.getStationList().get(i1)
											.getStationName());
				else
					busposionmodel
							.setStationName(String
									.valueOf(i1 + 1) + " " + holder.activity.secondSegment
											.getStationList().get(i1)
											.getStationName());
				List<StatusNews> list1 = new ArrayList<>();
				if (list.size() > 0) {
					// Every matching bus is kept, so a station with two buses gets two StatusNews
					// entries.
					for (int j = 0; j < list.size(); j++)
						if (((BusStationModel) list.get(j)).getStationNum()
								.equals(holder.activity.secondSegment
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
				// Rows are appended to the list the adapter already shows, so the adapter sees
				// them after notifyDataSetChanged.
				holder.activity.positionList.add(busposionmodel);
				i1++;
			} while (true);
			// If no adapter exists yet, the rows are added to positionList but nothing is redrawn.
			if (holder.activity.positionAdapter != null) {
				System.out.println("进来下行更新adapter了");
				holder.activity.positionAdapter.notifyDataSetChanged();
			}
		}
	}
}
