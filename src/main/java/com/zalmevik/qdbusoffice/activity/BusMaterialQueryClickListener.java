package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens GetBusMaterialListActivity for the selected year-month and the entered bus number.
 */
class BusMaterialQueryClickListener implements View.OnClickListener {

    final GetBusMaterialFragment fragment;

     BusMaterialQueryClickListener(GetBusMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The month is not padded, so month 3 gives "-3".
            fragment.queryDate = fragment.yearPicker.getValue() + "-" + fragment.monthPicker.getValue();
            if (!fragment.busNumber.getText().toString().trim().equals("") && (fragment.busNumber.getText().toString() != null)) {
                fragment.busSearchHelper.saveBusNumber(fragment.busNumber.getText().toString());
            }
            Intent intent = new Intent(fragment.context, GetBusMaterialListActivity.class);
            intent.putExtra("querydate", fragment.queryDate);
            // Input that is empty or only whitespace is not saved, but it is still passed on
            // untrimmed and the query screen opens.
            intent.putExtra("Buselfid", fragment.busNumber.getText().toString());
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
