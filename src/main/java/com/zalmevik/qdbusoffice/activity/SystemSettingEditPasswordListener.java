/*
 * Opens EditPasswordActivity from the settings screen on a tap, passing no extras.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

class SystemSettingEditPasswordListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    SystemSettingEditPasswordListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity, EditPasswordActivity.class);
        // The settings activity is not finished, so it stays beneath the new screen.
        this.activity.startActivity(intent);
    }
}
