/*
 * Opens DisplanDetailListActivity with the date chosen on the query screen.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

/**
 * 查询按钮的点击事件
 * @File: QueryButtonClickListener.java
 * @Package com.zalmevik.qdbusoffice.activity
 */
class QueryButtonClickListener implements View.OnClickListener {
    final DisplanDetailQueryActivity host;

    QueryButtonClickListener(DisplanDetailQueryActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        try {
            //生成跳转到排班明细页面的intent
            Intent intent = new Intent(host.context, DisplanDetailListActivity.class);
            //传递日历查询条件信息
            intent.putExtra("querydate", host.selectedDate);
            // The extra key querydate carries host.selectedDate, which DateSelectedListener writes
            // as yyyy-MM-dd.
            host.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
