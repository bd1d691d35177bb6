/*
 * Forwards a click to DisplanDetailListActivity.showArrangeList(), which decides what the list
 * shows; this listener keeps no state.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class DetailListSecondClickListener implements View.OnClickListener {
    final DisplanDetailListActivity host;

    DetailListSecondClickListener(DisplanDetailListActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.showArrangeList();
    }
}
