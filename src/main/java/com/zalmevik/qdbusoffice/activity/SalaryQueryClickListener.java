/*
 * Builds a year-month query string from the activity's two pickers and opens SalaryDetailActivity
 * with it as the querydate extra.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

class SalaryQueryClickListener implements View.OnClickListener {
    final SalaryActivity activity;

    SalaryQueryClickListener(SalaryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        try {
            // Months below 10 get a leading zero, so month 3 gives "-03" and month 11 gives "-11";
            // the year is written as the picker returns it.
            if (this.activity.monthPicker.getValue() < 10) {
                this.activity.queryDate = (this.activity.yearPicker
                        .getValue() + "-0" + this.activity.monthPicker
                        .getValue());
            } else {
                this.activity.queryDate = (this.activity.yearPicker
                        .getValue() + "-" + this.activity.monthPicker
                        .getValue());
            }
            Intent intent = new Intent(this.activity,
                    SalaryDetailActivity.class);
            intent.putExtra("querydate", this.activity.queryDate);
            this.activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure is only printed, and no activity is opened.
            e.printStackTrace();
        }
    }
}
