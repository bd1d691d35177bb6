/*
 * Runs a monthly bus-material query from GetBusMaterialFragment. It stores a year-month string in
 * selectedDate and saves a non-blank bus number. It then starts GetBusMaterialListActivity with
 * the date and the raw field text. The list screen opens even when the bus field is empty.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

class BusMaterialQueryClickListener implements View.OnClickListener {

    final GetBusMaterialFragment fragment;

     BusMaterialQueryClickListener(GetBusMaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The month is not padded: 3 gives "-3".
            fragment.selectedDate = fragment.yearPicker.getValue() + "-" + fragment.monthPicker.getValue();
            if (!fragment.cardEdit.getText().toString().trim().equals("") && (fragment.cardEdit.getText().toString() != null)) {
                fragment.app.saveBusNumber(fragment.cardEdit.getText().toString());
            }
            Intent intent = new Intent(fragment.hostActivity, GetBusMaterialListActivity.class);
            intent.putExtra("querydate", fragment.selectedDate);
            // The blank check trims, but this extra is sent untrimmed.
            intent.putExtra("Buselfid", fragment.cardEdit.getText().toString());
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
