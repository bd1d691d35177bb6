package com.zalmevik.qdbusoffice.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.AttendanceListAdapter;
import com.zalmevik.qdbusoffice.model.Attendance;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//创建一个http请求的监听器
class AttendanceDetailResponseHandler extends AbStringHttpResponseListener {

    final AttendanceDetailActivityAdmin activity;

    AttendanceDetailResponseHandler(AttendanceDetailActivityAdmin admin)
    {
        activity = admin;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable e) {
        e.printStackTrace();
        System.out.println("失败后返回的数据" + content);
    }

    @Override
    public void onFinish() {
        activity.removeProgressDialog();
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        System.out.println("成功后接口返回的数据是" + content);
        // Each response replaces attendances. With no rows only the toast appears and the list
        // view keeps its previous adapter. Parse errors are logged and shown as a toast.
        activity.attendances = new ArrayList<Attendance>();
        //解析json数据
        Gson gson = new Gson();

        //对监听器返回的data进行解析
        try {
            JSONArray json = new JSONArray(content);
            for (int i1 = 0; i1 < json.length(); i1++) {
                JSONObject j_temp = (JSONObject) json.get(i1);
                // content is overwritten with each element's text, so after the loop it no longer holds
                // the response body.
                content = j_temp.toString();
                Attendance gbi = gson.fromJson(content, Attendance.class);
                activity.attendances.add(gbi);
            }
            if (activity.attendances.size() == 0) activity.showToast("暂无数据");
            else {
                activity.adapter = new AttendanceListAdapter(activity.context, activity.attendances);
                activity.listView.setAdapter(activity.adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.showToast("数据解析失败");
        }
    }
}
