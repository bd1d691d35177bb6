package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class ArrangeButtonClickListener implements View.OnClickListener {
    final ArrangeListActivity activity;

    ArrangeButtonClickListener(ArrangeListActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the click to selectTomorrow, ignoring which view was tapped.
     */
    public void onClick(View view) {
        this.activity.selectTomorrow();
    }
}
