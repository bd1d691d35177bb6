/*
 * Handles the schedule query reply for DisplanDetailListActivity. onStart opens a progress dialog
 * and stores it on the host, and onFinish dismisses that same dialog. On success, host.queryType
 * chooses the shape of the body: for "today" an ArrangeDetail object with totals and a detail
 * list, otherwise a plain JSON array of Arrange. A non-empty result becomes the list's adapter; an
 * empty one shows a toast.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.adapter.ArrangeAdapter;
import com.zalmevik.qdbusoffice.adapter.ArrangeListAdapter;
import com.zalmevik.qdbusoffice.model.Arrange;
import com.zalmevik.qdbusoffice.model.ArrangeDetail;
import com.zalmevik.qdbusoffice.model.DisplanDetail;

import java.lang.reflect.Type;
import java.util.List;

class DisplanDetailHttpListener extends AbStringHttpResponseListener {
    final DisplanDetailListActivity host;

    DisplanDetailHttpListener(DisplanDetailListActivity host) {
        this.host = host;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        error.printStackTrace();
        Toast.makeText(host, "服务端连接异常", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onFinish() {
        // Relies on onStart having assigned host.progressDialog for this request.
        host.progressDialog.dismiss();
    }

    @Override
    public void onStart() {
        host.progressDialog = ProgressDialog.show(
                host, "提示", "查询中,请稍后...");
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        System.out.println("成功后接口返回的数据是" + content);
        Gson gson = new Gson();
        //查询当天时,需要显示汇总数据
        if("today".equals(host.queryType)) {
            ArrangeDetail displanDetailList;
            try {
                displanDetailList = gson.fromJson(content, ArrangeDetail.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
                Toast.makeText(host, "数据解析异常", Toast.LENGTH_SHORT).show();
                return;
            }
            // Totals are written before the list is checked, so they update even when the list is
            // empty.
            host.mileFinishText.setText("完成里程:" + displanDetailList.getMileFinishSum());
            host.milePlanText.setText("计划里程:" + displanDetailList.getMilePlanSum());
            host.seqFinishText.setText("完成车次:" + displanDetailList.getSeqFinishSum());
            host.seqPlanText.setText("计划车次:" + displanDetailList.getSeqPlanSum());
            List<DisplanDetail> detailList = displanDetailList.getDisplanDetailList();
            //判断查询结果
            if (detailList.size() > 0) {
                host.detailAdapter = new ArrangeListAdapter(host, detailList);
                host.listView.setAdapter(host.detailAdapter);
            } else {
                Toast.makeText(host, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The TypeToken subclass keeps the List<Arrange> type at runtime, so Gson builds
            // Arrange elements rather than untyped maps.
            Type listType = new ArrangeListTypeToken(this)
                    .getType();
            List<Arrange> arrangeList;
            try {
                arrangeList = gson.fromJson(content, listType);
            } catch (JsonParseException e) {
                e.printStackTrace();
                Toast.makeText(host, "数据解析异常", Toast.LENGTH_SHORT).show();
                return;
            }
            //判断查询结果
            if (arrangeList.size() > 0) {
                // The arrange adapter also receives host.queryDate along with the parsed list.
                host.arrangeAdapter = new ArrangeAdapter(host, arrangeList,host.queryDate);
                host.listView.setAdapter(host.arrangeAdapter);
            } else {
                Toast.makeText(host, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
