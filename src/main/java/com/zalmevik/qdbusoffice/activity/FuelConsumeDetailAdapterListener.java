/*
 * Handles a fuel-consumption response for FuelConsumeDetailActivity. onStart shows a
 * ProgressDialog stored on the activity, and onFinish dismisses it. onSuccess parses the body as a
 * list of FuelConsumeInfo into infos and binds a new FuelConsumeInfoAdapter to listView. A parse
 * error shows a toast and returns before the adapter is touched, and a connection failure is
 * logged and toasted.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.adapter.FuelConsumeInfoAdapter;

class FuelConsumeDetailAdapterListener extends AbStringHttpResponseListener {

    final FuelConsumeDetailActivity activity;

     FuelConsumeDetailAdapterListener(FuelConsumeDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        System.out.println("成功后接口返回的数据是" + content);
        Gson gson = new Gson();
        try {
            // There is no empty-list check here, so "[]" binds an adapter with no rows and shows
            // no message.
            activity.infos = gson.fromJson(content, new FuelConsumeInfoAdapterToken(this).getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
            Toast.makeText(activity, "数据解析异常", Toast.LENGTH_SHORT).show();
            // Returning here leaves infos and the current adapter as they were.
            return;
        }
        activity.infoAdapter = new FuelConsumeInfoAdapter(activity, activity.infos);
        activity.listView.setAdapter(activity.infoAdapter);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        error.printStackTrace();
        Toast.makeText(activity, "服务端连接异常", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        activity.progressDialog = ProgressDialog.show(activity, "提示", "查询中,请稍后...");
    }

    @Override
    public void onFinish() {
        activity.progressDialog.dismiss();
    }
}
