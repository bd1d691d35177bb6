/*
 * Handles the HTTP reply for a load-more request on the rules list. Parsed rows are converted with
 * the fragment's convertToMaps and appended to its rulesData, after which the adapter made by the
 * initial load is told to redraw, so that load must have run first. onFinish ends the footer's
 * loading state after success or failure, and load-more is turned off once a page comes back
 * short.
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

class RulesLoadMoreResponseListener extends AbStringHttpResponseListener {
    final RulesListFragment fragment;

    RulesLoadMoreResponseListener(RulesListFragment fragment) {
        this.fragment = fragment;
    }

    public void onFailure(int statusCode, String content,
                          Throwable error) {
        error.printStackTrace();
        this.fragment.progressDialog.dismiss();
        Toast.makeText(this.fragment.getActivity(), "服务器连接异常", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called after either success or failure, so the footer stops loading in both cases; it is
     * skipped when refreshView is null.
     */
    public void onFinish() {
        if (this.fragment.refreshView != null)
            this.fragment.refreshView.onFooterLoadFinish();
    }

    public void onStart() {
    }

    public void onSuccess(int statusCode, String content) {
        this.fragment.progressDialog.dismiss();
        List regulationsInfoList = new ArrayList();
        System.out.println("成功后接口返回的数据是" + content);
        Gson gson = new Gson();
        try {
            JSONArray jsonArray = new JSONArray(content);
            // An empty array, or one shorter than 8 (the last page), is taken as the end of the
            // data, so load-more is switched off.
            if (jsonArray.length() > 0) {// 返回数据条数不为0
                for (int i = 0; i < jsonArray.length(); i++) {
                    RegulationsInfo regulationsInfo = gson
                            .fromJson(((JSONObject) jsonArray.get(i)).toString(),
                                    RegulationsInfo.class);
                    regulationsInfoList.add(regulationsInfo);
                }
                // Appends to the list the adapter was built on, so notifyDataSetChanged alone
                // shows the new rows; 16 rows plus a page of 8 gives 24.
                this.fragment.rulesData.addAll(this.fragment
                        .convertToMaps(regulationsInfoList));
                this.fragment.adapter.notifyDataSetChanged();
                // Compares the page size, not the total: a page of 5 switches load-more off even
                // when rulesData then holds 21 rows.
                if (jsonArray.length() < 8) {
                    this.fragment.refreshView.setLoadMoreEnable(false);
                }
            } else {// 返回数据为0
                this.fragment.refreshView.setLoadMoreEnable(false);
            }
        } catch (Exception e) {
            // A malformed body is logged and toasted, and the rows stay as they were.
            e.printStackTrace();
            Toast.makeText(this.fragment.activity, "数据解析异常", Toast.LENGTH_SHORT).show();
        }
    }
}
