/*
 * Loads one month's salary items into SalaryDetailActivity. onStart shows the activity's progress
 * dialog, and onSuccess, onFailure and onFinish each remove it. A successful body is a JSON array
 * of objects parsed by Gson into SalaryItem values and appended to activity.salaryItems; each item
 * is then drawn as a row in itemsLayout through addItemRow, and an item named 实发金额 also sets
 * rmbView.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.model.SalaryItem;

import org.json.JSONArray;
import org.json.JSONObject;

class SalaryDetailResponseListener extends AbStringHttpResponseListener {
    final SalaryDetailActivity activity;

    SalaryDetailResponseListener(SalaryDetailActivity activity) {
        this.activity = activity;
    }

    public void onFailure(int statusCode, String content,
                          Throwable error) {
        this.activity.removeProgressDialog();
        error.printStackTrace();
        this.activity.showToast("服务器连接异常");
    }

    public void onFinish() {
        this.activity.removeProgressDialog();
    }

    public void onStart() {
        this.activity.showProgressDialog();
    }

    public void onSuccess(int statusCode, String content) {
        this.activity.removeProgressDialog();
        System.out.println("成功后接口返回的数据是" + content);
        Gson gson = new Gson();
        try {
            JSONArray jsonArray = new JSONArray(content);
            if (jsonArray.length() > 0) {// 返回数据条数不为0
                for (int i = 0; i < jsonArray.length(); i++) {
                    SalaryItem salaryItem = gson.fromJson(
                            ((JSONObject) jsonArray.get(i)).toString(), SalaryItem.class);
                    this.activity.salaryItems.add(salaryItem);
                }
                // This loop walks all of salaryItems from index 0, so items already in the list
                // before this response are drawn again along with the new ones.
                for (int j = 0; j < this.activity.salaryItems.size(); j++) {
                    if (this.activity.salaryItems
                            .get(j).getItemName().trim().equals("实发金额")) {
                        this.activity.rmbView
                                .setText(this.activity.salaryItems
                                        .get(j).getItemNum() + "");
                    }
                    this.activity.addItemRow(this.activity.itemsLayout, j,
                            this.activity.salaryItems);
                }
            } else {// 返回数据为0
                this.activity.showToast("暂无数据");
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.showToast("数据解析异常");
        }
    }
}
