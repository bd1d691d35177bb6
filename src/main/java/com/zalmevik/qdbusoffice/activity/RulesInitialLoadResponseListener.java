/*
 * Handles the HTTP reply for the first load of the rules list in RulesListFragment. A successful
 * body is parsed as a JSON array of objects, each turned into a RegulationsInfo by Gson, converted
 * into the fragment's row maps and bound to its list view through a new RulesListAdapter; failures
 * and bad bodies end in a toast. The fragment's progress dialog is dismissed on both success and
 * failure.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.RulesListAdapter;
import com.zalmevik.qdbusoffice.model.RegulationsInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class RulesInitialLoadResponseListener extends AbStringHttpResponseListener {
    final RulesListFragment fragment;

    RulesInitialLoadResponseListener(RulesListFragment fragment) {
        this.fragment = fragment;
    }

    public void onFailure(int statusCode, String content,
                          Throwable error) {
        error.printStackTrace();
        this.fragment.progressDialog.dismiss();
        Toast.makeText(this.fragment.getActivity(), "服务器连接异常", Toast.LENGTH_SHORT).show();
    }

    public void onFinish() {
    }

    public void onStart() {
    }

    /**
     * The dialog is dismissed before parsing so it closes whether the body parses or throws.
     */
    public void onSuccess(int statusCode, String content) {
        fragment.progressDialog.dismiss();
        List regulationsInfoList = new ArrayList();
        System.out.println("成功后接口返回的数据是" + content);
        Gson gson = new Gson();
        try {
            JSONArray jsonArray = new JSONArray(content);
            if (jsonArray.length() > 0) {// 返回数据条数不为0
                for (int i = 0; i < jsonArray.length(); i++) {
                    RegulationsInfo regulationsInfo = gson
                            .fromJson(((JSONObject) jsonArray.get(i)).toString(),
                                    RegulationsInfo.class);
                    regulationsInfoList.add(regulationsInfo);
                }
                // rulesData is replaced, not appended to, and the new adapter is built over that
                // same list, which the load-more and refresh listeners later change in place
                // before calling notifyDataSetChanged.
                fragment.rulesData = fragment
                        .convertToMaps(regulationsInfoList);
                fragment.adapter = new RulesListAdapter(fragment.activity,
                        fragment.rulesData);
                fragment.listView.setAdapter(fragment.adapter);
                // Fewer than 8 rows is the only page, so load-more is switched off.
                if (fragment.rulesData.size() < 8) {
                    fragment.refreshView.setLoadMoreEnable(false);
                }
            } else {// 返回数据为0
                // An empty array only toasts; no adapter is set and the load-more switch stays as
                // it was.
                Toast.makeText(fragment.getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
        }
    }
}
