/*
 * Forwards a click to DisplanDetailListActivity.showDetailList(), which decides what the list
 * shows; this listener keeps no state.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class DetailListFirstClickListener implements View.OnClickListener {
    final DisplanDetailListActivity host;

    DetailListFirstClickListener(DisplanDetailListActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.showDetailList();
    }
}
