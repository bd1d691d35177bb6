/*
 * Handles the server's reply to the bus-position request that BusRouteResponseListener sends for
 * the first segment of a sub-line. The JSON body is parsed into BusStationModel records using
 * BusStationListTypeToken. The code then walks the station list of the activity's firstSegment and
 * builds one numbered BusPosionModel row per station. Each row holds a StatusNews entry for every
 * reply record with the same station number. Rows are appended to the activity's positionList,
 * which the route listener cleared before the request, and a new BusPositionAdapter is set on the
 * activity's listView.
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

class BusPositionResponseListener2 extends AbStringHttpResponseListener {
    /**
     * Listener that issued this request; every UI access goes through its
     * controller.listener.activity chain to the same activity.
     */
    final BusRouteResponseListener routeListener;

    BusPositionResponseListener2(BusRouteResponseListener busRouteResponseListener) {
        routeListener = busRouteResponseListener;
    }

    /**
     * Dismisses progressDialog, the dialog RouteLinesResponseListener opened; the route listener
     * shows and removes AbActivity's own one.
     */
    public void onFinish() {
        routeListener.controller.listener.activity.progressDialog.dismiss();
    }

    public void onStart() {
    }

    public void onFailure(int statusCode, String content,
                          Throwable error) {
        // The failure path both shows a toast and dismisses the progress dialog that onFinish also
        // dismisses.
        error.printStackTrace();
        Toast.makeText(routeListener.controller.listener.activity,
                "服务端连接异常", Toast.LENGTH_SHORT)
                .show();
        routeListener.controller.listener.activity.progressDialog.dismiss();
    }

    public void onSuccess(int statusCode, String content) {
        System.out.println("成功后最新位置返回的数据是" + content);
        Gson gson = new Gson();
        List<BusStationModel> stationList;
        // Only JsonParseException is caught here; it leaves stationList null, so nothing is added
        // and the list view keeps its current adapter.
        try {
            stationList = gson.fromJson(content,
                    new BusStationListTypeToken(this).getType());
        } catch (JsonParseException e) {
            stationList = null;
        }
        if (stationList != null) {
            // Rows come from the segment's station list, not from the reply, so every station gets
            // a row even when no bus is reported there.
            for (int i = 0; i < routeListener.controller.listener.activity.firstSegment
                    .getStationList().size(); i++) {
                BusPosionModel positionModel = new BusPosionModel();
                // 获得站点名称
                if (i < 9) {
                    positionModel.setStationName("0" + (i + 1) + " "
                            + routeListener.controller.listener.activity.firstSegment.getStationList()
                            .get(i).getStationName());
                } else {
                    positionModel.setStationName((i + 1) + " "
                            + routeListener.controller.listener.activity.firstSegment.getStationList()
                            .get(i).getStationName());
                }
                // A fresh list per station, so reply records are never shared between rows.
                List<StatusNews> list = new ArrayList<>();
                // When the reply array is empty, setStatusnews is never called for any row.
                if (stationList.size() > 0) {
                    for (int s = 0; s < stationList.size(); s++) {
                        if (stationList.get(s).getStationNum()
                                .equals(routeListener.controller.listener.activity.firstSegment
                                        .getStationList().get(i)
                                        .getStationNum())) {
                            StatusNews statusNews = new StatusNews();
                            // Concatenating with an empty string turns each value into a String,
                            // and a null value becomes the text "null".
                            statusNews.setCardID(stationList.get(s)
                                    .getCardID() + "");
                            statusNews.setDriver(stationList.get(s)
                                    .getDriver() + "");
                            statusNews.setActdateTime(stationList.get(s)
                                    .getActdateTime() + "");
                            list.add(statusNews);
                        }
                        // Runs on every inner pass with the same list object, so after the loop
                        // the row holds every match for this station.
                        positionModel.setStatusnews(list);
                    }
                }
                routeListener.controller.listener.activity.positionList.add(positionModel);
            }
            // A new adapter is built over the whole positionList on each successful reply.
            routeListener.controller.listener.activity.positionAdapter = new BusPositionAdapter(
                    routeListener.controller.listener.activity, routeListener.controller
                    .listener.activity.positionList);
            routeListener.controller.listener.activity.listView.setAdapter(
                    routeListener.controller.listener.activity.positionAdapter);
        }

    }
}
