/*
 * Forwards clicks to CurrentMapActivity.ib_left_OnClick with the clicked view; it holds no other
 * state.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class IbLeftClickListener implements View.OnClickListener {
    final CurrentMapActivity host;

    IbLeftClickListener(CurrentMapActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.ib_left_OnClick(v);
    }
}
