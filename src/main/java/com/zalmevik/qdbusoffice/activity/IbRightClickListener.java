/*
 * Forwards clicks to CurrentMapActivity.ib_right_OnClick with the clicked view; it holds no other
 * state.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class IbRightClickListener implements View.OnClickListener {
    final CurrentMapActivity host;

    IbRightClickListener(CurrentMapActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.ib_right_OnClick(v);
    }
}
