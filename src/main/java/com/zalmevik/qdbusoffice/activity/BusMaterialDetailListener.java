/*
 * Handles the HTTP response for GetBusMaterialDetailActivity's detail request. onStart and
 * onFinish show and remove the activity's progress dialog around the request. onSuccess parses the
 * body as a JSON array, turns each element into a GetBusMarterialInfo with Gson and collects the
 * results in the activity's materials. A non-empty result is bound to listView through a new
 * BusMaterialDetailAdapter, and an empty one only shows a toast. Failures are only logged.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.BusMaterialDetailAdapter;
import com.zalmevik.qdbusoffice.model.GetBusMarterialInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BusMaterialDetailListener extends AbStringHttpResponseListener {
    final GetBusMaterialDetailActivity activity;

    BusMaterialDetailListener(GetBusMaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        System.out.println("成功后接口返回的数据是" + content);
        // A fresh list on every success keeps a repeated response from appending to earlier rows.
        // Rows parsed before a JSON error stay in this new list.
        activity.materials = new ArrayList<>();
        Gson gson = new Gson();
        try {
            JSONArray array = new JSONArray(content);
            for (int i = 0; i < array.length(); i++) {
                // Each element is read as a JSON object and serialized again, so Gson's field
                // mapping follows GetBusMarterialInfo.
                JSONObject obj = (JSONObject) array.get(i);
                String s = obj.toString();
                GetBusMarterialInfo busMaterial = gson.fromJson(s, GetBusMarterialInfo.class);
                activity.materials.add(busMaterial);
            }
            // A body of "[]" gives size 0, so the toast shows and listView keeps whatever adapter
            // it already had.
            if (activity.materials.size() == 0) {
                activity.showToast("暂无数据");
            } else {
                activity.adapter = new BusMaterialDetailAdapter(activity.context, activity.materials);
                activity.listView.setAdapter(activity.adapter);
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and toasted, and the adapter is not replaced.
            e.printStackTrace();
            activity.showToast("数据解析异常");
        }
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onFinish() {
        activity.removeProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // No toast is shown here, so the user gets no message on a connection failure.
        error.printStackTrace();
        System.out.println("失败后返回的数据" + content);
    }
}
