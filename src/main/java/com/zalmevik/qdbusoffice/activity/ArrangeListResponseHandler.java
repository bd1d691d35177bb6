/*
 * Handles the HTTP exchange behind ArrangeListActivity's list by writing into that activity's
 * fields rather than returning data. onStart stores a progress dialog in activity.progressDialog,
 * and onFinish dismisses that same dialog, so onStart must run first. onSuccess turns a JSON array
 * into ReadyBusInfo objects and shows them through a ReadyBusAdapter on activity.listView.
 * Failures are only logged.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.ReadyBusAdapter;
import com.zalmevik.qdbusoffice.model.ReadyBusInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ArrangeListResponseHandler extends AbStringHttpResponseListener{

    /**
     * The activity whose progressDialog, readyBusInfos, readyBusAdapter and listView fields this
     * handler reads and replaces.
     */
    final ArrangeListActivity activity;

    ArrangeListResponseHandler(ArrangeListActivity arrangelistactivity){activity = arrangelistactivity;}

    @Override
    public void onFailure(int statusCode, String content, Throwable e) {
        e.printStackTrace();
        System.out.println("失败后返回的数据" + content);
    }

    @Override
    public void onFinish() {
        // Dismisses the dialog that onStart put in the field.
        activity.progressDialog.dismiss();
    }

    @Override
    public void onStart() {
        activity.progressDialog = ProgressDialog.show(activity.getActivity(), "提示", "查询中,请稍后...");
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        System.out.println("成功后接口返回的数据是" + content);
        // Each response gets a fresh list. On an empty array only a toast is shown and listView
        // keeps its previous adapter. A JSONException is logged and shown in a toast, and rows
        // parsed before it stay in readyBusInfos.
        activity.readyBusInfos = new ArrayList();

        //解析json数据
        Gson gson = new Gson();
        try {
            JSONArray json = new JSONArray(content);
            for(int i1 = 0;i1<json.length();i1++){
                // Each array element must be a JSON object for this cast; non-object elements are
                // not caught as a JSONException.
                JSONObject j_temp = (JSONObject) json.get(i1);
                String s1 = j_temp.toString();
                // Each object is turned back into text and mapped by Gson onto a ReadyBusInfo.
                ReadyBusInfo gbi = gson.fromJson(s1, ReadyBusInfo.class);
                activity.readyBusInfos.add(gbi);
            }
            if (activity.readyBusInfos.size() == 0){
                Toast.makeText(activity.getActivity(), "暂无数据!", Toast.LENGTH_SHORT).show();
            }else{
                activity.readyBusAdapter = new ReadyBusAdapter(activity.getActivity(), activity.readyBusInfos);
                activity.listView.setAdapter(activity.readyBusAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity.getActivity(), "数据解析失败!", Toast.LENGTH_SHORT).show();
        }
    }
}
