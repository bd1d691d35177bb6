/*
 * Handles the reply to the sub-line query and chains the follow-up bus-position request. onStart
 * and onFinish show and remove the activity's progress dialog. On success, the result and station
 * panels are made visible and the sub-line panel is hidden. The JSON array is then parsed into
 * GpsSelModel segments on the activity, and the first two segments are kept. positionList is
 * cleared, and BusPositionResponseListener2 is started with this listener so it can reach the same
 * activity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.model.GpsSelModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class BusRouteResponseListener extends AbStringHttpResponseListener {
    /**
     * Click listener that started this request; the activity is reached through its listener
     * field.
     */
    final SubLineQueryClickListener controller;

    BusRouteResponseListener(SubLineQueryClickListener subLineQueryClickListener) {
        controller = subLineQueryClickListener;
    }

    public void onFinish() {
        controller.listener.activity.removeProgressDialog();
    }

    public void onStart() {
        controller.listener.activity.showProgressDialog();
    }

    public void onFailure(int statusCode, String content,
                          Throwable error) {
        error.printStackTrace();
        System.out.println("失败后返回的数据" + content);
        // Failure only logs and removes the dialog, and the panels keep their previous visibility.
        controller.listener.activity.removeProgressDialog();
    }

    public void onSuccess(int statusCode, String content) {
        // These panel switches happen before parsing, so even an empty or unparseable reply shows
        // the result and station panels.
        if (controller.listener.activity.resultLayout.getVisibility() == View.GONE) {
            controller.listener.activity.resultLayout.setVisibility(View.VISIBLE);
        }

        if (controller.listener.activity.stationLayout.getVisibility() == View.GONE) {
            controller.listener.activity.stationLayout.setVisibility(View.VISIBLE);
        }

        if (controller.listener.activity.sublineLayout.getVisibility() == View.VISIBLE) {
            controller.listener.activity.sublineLayout.setVisibility(View.GONE);
        }
        System.out.println("成功后接口2返回的数据是" + content);
        // Replaces the segment list on every reply, so segments from an earlier query are dropped
        // before parsing.
        controller.listener.activity.segments = new ArrayList<GpsSelModel>();
        Gson gson = new Gson();
        try {
            JSONArray jsonArray = new JSONArray(content);
            for (int i = 0; i < jsonArray.length(); i++) {
                // An element that is not a JSON object throws ClassCastException here, which the
                // catch below turns into a toast.
                JSONObject object = (JSONObject) jsonArray.get(i);
                GpsSelModel selModel = gson.fromJson(
                        object.toString(), GpsSelModel.class);
                controller.listener.activity.segments.add(selModel);
            }
            System.out.println("得到的list的歌数是:::::::::"
                    + controller.listener.activity.segments.size());
            // With no segments, firstSegment, secondSegment and positionList keep the values from
            // any earlier query.
            if (controller.listener.activity.segments.size() == 0) {
                controller.listener.activity.showToast("暂无数据");
            } else {
                if (controller.listener.activity.sublineLayout.getVisibility() == View.VISIBLE) {
                    controller.listener.activity.sublineLayout.setVisibility(View.GONE);
                }

                if (controller.listener.activity.resultLayout.getVisibility() == View.GONE) {
                    controller.listener.activity.resultLayout.setVisibility(View.VISIBLE);
                }

                if (controller.listener.activity.stationLayout.getVisibility() == View.GONE) {
                    controller.listener.activity.stationLayout.setVisibility(View.VISIBLE);
                }

                controller.listener.activity.firstSegment = controller.listener.activity.segments.get(0);
                // A single segment gives a null secondSegment; with two or more segments, only
                // index 1 is kept here.
                controller.listener.activity.secondSegment = controller.listener.activity.segments.size() > 1
                        ? controller.listener.activity.segments.get(1) : null;
                // Rows of an earlier sub-line are dropped. Only the first segment's ID is sent.
                // Passing this listener lets the position handler reach the activity through the
                // same controller chain.
                controller.listener.activity.positionList.clear();
                String url2 = "http://203.0.113.10:1001/OfficeServiceQ/Query_GetRouteBus/?SegmentID="
                        + controller.listener.activity.firstSegment.getSegmentID();
                // The second request is sent only when at least one segment was parsed, and its
                // callbacks run in BusPositionResponseListener2.
                AbHttpUtil.getInstance(controller.listener.activity).get(url2,
                        new BusPositionResponseListener2(this));

            }

        } catch (Exception e) {
            // Any parse failure lands here, and segments may still hold the elements parsed before
            // the failing one.
            e.printStackTrace();
            controller.listener.activity.showToast("数据解析异常");
        }

    }
}
