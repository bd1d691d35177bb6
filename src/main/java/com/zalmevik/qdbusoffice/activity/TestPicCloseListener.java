/*
 * Closes TestPicActivity when the view it is attached to is tapped.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class TestPicCloseListener implements View.OnClickListener {
    final TestPicActivity activity;

    TestPicCloseListener(TestPicActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
