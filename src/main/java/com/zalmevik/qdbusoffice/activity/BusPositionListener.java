/*
 * Handles the route-bus response for the up line, which RouteQueryClickListener uses when
 * direction is 0. It reaches GpsSelDetailActivity through that click listener. onStart opens a
 * ProgressDialog stored on the activity, and onFinish and onFailure dismiss it. onSuccess parses
 * the body into BusStationModel rows. Then, for each station of firstSegment, it appends to
 * positionList one BusPosionModel with a numbered station name and a StatusNews for each reported
 * bus whose station number matches. Finally it notifies the adapter.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.model.BusPosionModel;
import com.zalmevik.qdbusoffice.model.BusStationModel;
import com.zalmevik.qdbusoffice.model.StatusNews;

import java.util.ArrayList;
import java.util.List;

class BusPositionListener extends AbStringHttpResponseListener {

		final RouteQueryClickListener clickListener;
		
		 BusPositionListener(RouteQueryClickListener clickListener){
			this.clickListener=clickListener;
		}

		@Override
		public void onSuccess(int statusCode, String content) {
			System.out.println("成功后最新位置返回的数据是" + content);
			Gson gson = new Gson();
			List<BusStationModel>  ls;
			try {
				// The token's getType() gives Gson the generic list type to fill.
				ls = gson.fromJson(content,new StationQueryTypeToken(this).getType());
			} catch (JsonParseException e) {
				// On a parse failure nothing is added and the adapter is not notified, so
				// positionList stays as the click listener cleared it.
				ls = null;
			}
			if(ls != null) {
				// Rows follow firstSegment's station order, not the order of the response.
				for(int i=0;i<clickListener.activity.firstSegment.getStationList().size();i++) {
					BusPosionModel model = new BusPosionModel();
					// Ordinals 1 to 9 get a leading zero: i=0 gives "01 name" and i=9 gives "10
					// name".
					if(i<9){
						model.setStationName("0"+(i+1)+" "+clickListener.activity.firstSegment.getStationList().get(i).getStationName());
					}else{
						model.setStationName((i+1)+" "+clickListener.activity.firstSegment.getStationList().get(i).getStationName());
					}
					List<StatusNews> statusnewsList = new ArrayList<StatusNews>();
					// With no rows in the response, setStatusnews is never called, so each model
					// keeps its default status list.
					if(ls.size() > 0) {
						for(int j = 0;j<ls.size();j++) {
							// Every response row is compared with every station, so work grows as
							// stations times rows.
							if(ls.get(j).getStationNum().equals(clickListener.activity.firstSegment.getStationList().get(i).getStationNum())) {
								StatusNews sn = new StatusNews();
								// Concatenating with "" turns each value into a string, and a null
								// becomes "null".
								sn.setCardID(ls.get(j).getCardID()+ "");
								sn.setDriver(ls.get(j).getDriver() + "");
								sn.setActdateTime(ls.get(j).getActdateTime()+"");
							 	statusnewsList.add(sn);
							}
							// This runs once per row and sets the same list each time. A station
							// with no matching bus still gets an empty list while the response has
							// rows.
							model.setStatusnews(statusnewsList);
						}
					}
					clickListener.activity.positionList.add(model);
				}
				
				// The adapter is only refreshed here, so it must already be bound to positionList.
				if(clickListener.activity.positionAdapter!=null) {
					System.out.println("进来上行更新adapter了");
					clickListener.activity.positionAdapter.notifyDataSetChanged();
					
				}
			}
		}
		
		@Override
		public void onFailure(int statusCode, String content, Throwable error) {
			error.printStackTrace();
			// The toast uses the activity as its context.
			Toast.makeText(clickListener.activity, "服务端连接异常", Toast.LENGTH_SHORT).show();
			clickListener.activity.progressDialog.dismiss();
		}
		
		@Override
		public void onStart() {
			clickListener.activity.progressDialog = ProgressDialog.show(clickListener.activity, "提示", "查询中,请稍后...");
		}

		@Override
		public void onFinish() {
			clickListener.activity.progressDialog.dismiss();
		}
	}
