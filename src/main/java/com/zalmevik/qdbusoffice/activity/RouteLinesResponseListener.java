/*
 * First step of a route lookup for GpsSelDetailActivity: it parses the reply as a ZiXianModel and
 * branches on its sub-line count. With exactly one sub-route it requests that sub-route's segments
 * and hands on to SegmentListResponseListener, while the progress dialog opened in onStart stays
 * up. With several it closes the dialog, fills the activity's radio group with one button per
 * sub-route, records name-to-ID pairs in subrouteIds and wires SubLineCheckChangeListener and
 * SubLineQueryClickListener. With none it shows a not-found toast.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.model.ZiXianModel;
import com.zalmevik.qdbusoffice.model.ZiXianNameModel;

class RouteLinesResponseListener extends AbStringHttpResponseListener {
	final GpsSelDetailActivity activity;

	RouteLinesResponseListener(GpsSelDetailActivity gpsseldetailactivity) {
		activity = gpsseldetailactivity;
	}

	public void onFailure(int statusCode, String content, Throwable throwable) {
		throwable.printStackTrace();
		if (activity.progressDialog != null)
			activity.progressDialog.dismiss();
		Toast.makeText(activity, "服务端连接异常", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Left empty so the dialog survives into the next request when the lookup continues.
	 */
	public void onFinish() {
	}

	public void onStart() {
		activity.progressDialog = ProgressDialog.show(activity, "提示",
				"查询中,请稍后...");
	}

	public void onSuccess(int statusCode, String content) {
		System.out.println("成功后接口返回的数据是" + content);
		ZiXianModel zixianmodel;
		try {
			zixianmodel = (new Gson()).fromJson(content,
					com.zalmevik.qdbusoffice.model.ZiXianModel.class);
		} catch (JsonParseException e) {
			zixianmodel = null;
		}
		// Unparseable or empty bodies leave zixianmodel null; only the dialog is closed.
		if (zixianmodel == null && activity.progressDialog != null)
			activity.progressDialog.dismiss();
		if (zixianmodel != null)
			if (zixianmodel.getSublinesNum() == 1) {
				if (zixianmodel.getSubRouteList() != null
						&& zixianmodel.getSubRouteList().size() > 0) {
					// The sub-route ID is appended to the query string as is.
					String url2 = "http://203.0.113.10:1001/OfficeServiceQ/Query_RouteStation/?subRouteID=" + zixianmodel
											.getSubRouteList().get(0)
											.getSubrouteID();
					System.out.println("输出的url2是:::::::::::" + url2);
					AbHttpUtil.getInstance(activity).get(url2,
							new SegmentListResponseListener(this));
				} else if (activity.progressDialog != null) {
					activity.progressDialog.dismiss();
				}
			} else if (zixianmodel.getSublinesNum() > 1) {
				activity.progressDialog.dismiss();
				// Hide results and stations, show the
				// sub-route picker.
				if (activity.resultLayout.getVisibility() == View.VISIBLE)
					activity.resultLayout.setVisibility(View.GONE);
				if (activity.stationLayout.getVisibility() == View.VISIBLE)
					activity.stationLayout.setVisibility(View.GONE);
				if (activity.sublineLayout.getVisibility() == View.GONE)
					activity.sublineLayout.setVisibility(View.VISIBLE);
				// Clears buttons from an earlier query before adding the new ones.
				activity.radioGroup.removeAllViews();
				for (int j = 0; j < zixianmodel.getSubRouteList().size(); j++) {
					RadioButton radiobutton = new RadioButton(activity);
					String s1 = zixianmodel.getSubRouteList()
							.get(j).getSubrouteID();
					// IDs are the list indexes 0..n-1; SubLineCheckChangeListener finds the
					// checked button by this ID.
					radiobutton.setId(j);
					radiobutton.setTextSize(18F);
					radiobutton.setTextColor(Color.BLACK);
					System.out
							.println("得到的名字::::" + zixianmodel
													.getSubRouteList().get(j)
													.getSubrouteName());
					radiobutton
							.setText(zixianmodel
									.getSubRouteList().get(j).getSubrouteName());
					// Keyed by trimmed button text; two sub-routes with the same name leave only
					// the later ID, and entries from earlier queries are not removed.
					activity.subrouteIds.put(radiobutton.getText().toString()
							.trim(), s1);
					activity.radioGroup.addView(radiobutton);
				}

				activity.radioGroup
						.setOnCheckedChangeListener(new SubLineCheckChangeListener(
								this));
				activity.zoneButton
						.setOnClickListener(new SubLineQueryClickListener(this));
			} else if (zixianmodel.getSublinesNum() == 0) {
				if (activity.progressDialog != null)
					activity.progressDialog.dismiss();
				Toast.makeText(activity, "未查询到该线路的相关信息!", Toast.LENGTH_SHORT).show();
			}
	}
}
