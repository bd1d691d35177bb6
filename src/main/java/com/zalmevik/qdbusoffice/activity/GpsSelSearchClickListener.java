/*
 * Opens GpsSelDetailActivity for the bus line typed into the fragment's search box. It passes the
 * line under the same "busname" key the item click listener uses, and shows a toast instead when
 * the box is blank.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class GpsSelSearchClickListener implements android.view.View.OnClickListener {
    final GpsSelFragment fragment;

    GpsSelSearchClickListener(GpsSelFragment gpsSelFragment) {
        fragment = gpsSelFragment;
    }

    public void onClick(View v) {
        // Trimming first means whitespace-only input such as "   " counts as empty and opens
        // nothing.
        if (fragment.busSearch.getText().toString().trim().equals("")) {
            Toast.makeText(fragment.getActivity(), "请输入公交线路名称！", Toast.LENGTH_SHORT)
                    .show();
        } else {
            Intent intent = new Intent(fragment.getActivity(),
                    GpsSelDetailActivity.class);
            intent.putExtra("busname", fragment.busSearch.getText().toString()
                    .trim());
            fragment.startActivity(intent);
        }
    }
}
