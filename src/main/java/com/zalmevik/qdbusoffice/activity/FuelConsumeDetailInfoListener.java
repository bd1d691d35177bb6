/*
 * Handles the detail response for FuelConsumeDetailActivity. It parses the body as a list of
 * FuelConsumeInfo into detailInfos and binds a FuelConsumeDetailAdapter that also receives the
 * activity's time. The progress dialog opens in onStart and closes in onFinish. A parse error is
 * turned into null, so bad JSON and an empty list both end in the same no-data toast.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.adapter.FuelConsumeDetailAdapter;

class FuelConsumeDetailInfoListener extends AbStringHttpResponseListener {

    final FuelConsumeDetailActivity activity;

     FuelConsumeDetailInfoListener(FuelConsumeDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        System.out.println("成功后接口返回的数据是" + content);
        Gson gson = new Gson();
        try {
            activity.detailInfos = gson.fromJson(content, new FuelConsumeInfoListToken(this).getType());
        } catch (JsonParseException e) {
            // Nulling here sends parse errors into the no-data branch below without a separate
            // message.
            activity.detailInfos = null;
        }
        if (activity.detailInfos != null) {
            if (activity.detailInfos.size() > 0) {
                // time is passed alongside the rows, so it must be set on the activity before this
                // response arrives.
                activity.detailAdapter = new FuelConsumeDetailAdapter(activity, activity.detailInfos, activity.time);
                activity.listView.setAdapter(activity.detailAdapter);
            } else {
                Toast.makeText(activity, "暂无数据!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "暂无数据!", Toast.LENGTH_SHORT).show();
        }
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
