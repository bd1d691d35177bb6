/*
 * When a row of the fragment's list is tapped, the row's name text is copied into the search box.
 * GpsSelDetailActivity is then opened with that name, trimmed, as the "busname" extra.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

class GpsSelItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final GpsSelFragment fragment;

    GpsSelItemClickListener(GpsSelFragment gpsSelFragment) {
        fragment = gpsSelFragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView portId = (TextView) view.findViewById(R.id.portId);
        TextView name = (TextView) view.findViewById(R.id.name);
        // Only logs the row's portId; it does not go into the intent.
        System.out.println(portId.getText().toString());
        fragment.busSearch.setText(name.getText().toString());
        Intent intent = new Intent(fragment.getActivity(),
                GpsSelDetailActivity.class);
        // Read back from busSearch after setText, so the extra equals the tapped row's name with
        // outer spaces trimmed.
        intent.putExtra("busname", fragment.busSearch.getText().toString()
                .trim());
        fragment.startActivity(intent);
    }
}
