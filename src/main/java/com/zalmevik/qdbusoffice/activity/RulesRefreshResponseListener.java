/*
 * Handles the HTTP reply for a pull-to-refresh on the rules list. A non-empty JSON array replaces
 * the fragment's rulesData in place and redraws the existing adapter, and load-more is switched
 * back on when at least 8 rows arrive, undoing a switch-off left by an earlier short page.
 * onFinish closes the header's refresh state after success or failure, and this listener never
 * touches the progress dialog.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.model.RegulationsInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class RulesRefreshResponseListener extends AbStringHttpResponseListener {
    final RulesListFragment fragment;

    RulesRefreshResponseListener(RulesListFragment fragment) {
        this.fragment = fragment;
    }

    public void onFailure(int statusCode, String content,
                          Throwable error) {
        error.printStackTrace();
        Toast.makeText(this.fragment.getActivity(),
                "服务器连接异常", Toast.LENGTH_SHORT).show();
    }

    public void onFinish() {
        if (this.fragment.refreshView != null)
            this.fragment.refreshView.onHeaderRefreshFinish();
    }

    public void onStart() {
    }

    public void onSuccess(int statusCode, String content) {
        List regulationsInfoList = new ArrayList();
        System.out.println("成功后接口返回的数据是" + content);
        Gson gson = new Gson();
        try {
            JSONArray jsonArray = new JSONArray(content);
            if (jsonArray.length() > 0) {// 返回数据条数不为0
                // Rows are parsed into a separate list before the clear, so a body that throws
                // partway leaves the old rows on screen.
                for (int i = 0; i < jsonArray.length(); i++) {
                    RegulationsInfo regulationsInfo = gson
                            .fromJson(((JSONObject) jsonArray.get(i)).toString(),
                                    RegulationsInfo.class);
                    regulationsInfoList.add(regulationsInfo);
                }
                // 清空旧数据
                this.fragment.rulesData.clear();
                this.fragment.rulesData.addAll(this.fragment
                        .convertToMaps(regulationsInfoList));
                if (this.fragment.rulesData.size() < 8) {
                    this.fragment.refreshView.setLoadMoreEnable(false);
                } else {
                    this.fragment.refreshView.setLoadMoreEnable(true);
                }
                // 刷新视图
                this.fragment.adapter.notifyDataSetChanged();
            } else {// 返回数据为0
                // An empty array toasts and keeps both the old rows and the current load-more
                // state.
                Toast.makeText(this.fragment.getActivity(),
                        "暂无数据", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this.fragment.activity, "数据解析异常", Toast.LENGTH_SHORT).show();
        }
    }
}
