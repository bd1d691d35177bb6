/*
 * Starts an update check from the settings screen: shows a progress dialog, builds an
 * UpdateManager with the activity's counter, and passes the dialog to its checkUpdate.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.zalmevik.qdbusoffice.sample.UpdateManager;

class SystemSettingQueryClickListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    SystemSettingQueryClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.progressDialog = ProgressDialog.show(
                this.activity, "", "查询中...");
        // Each tap replaces versionHelper with a new UpdateManager.
        this.activity.versionHelper = new UpdateManager(this.activity,
                this.activity.counter);
        this.activity.versionHelper.checkUpdate(this.activity.progressDialog);
    }
}
