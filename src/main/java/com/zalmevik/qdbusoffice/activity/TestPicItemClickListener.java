/*
 * Opens ImageGridActivity with the images of the tapped entry in dataList as the imagelist extra,
 * then finishes TestPicActivity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class TestPicItemClickListener implements AdapterView.OnItemClickListener {
    final TestPicActivity activity;

    TestPicItemClickListener(TestPicActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity,
                ImageGridActivity.class);
        // images must be Serializable to go into the extra; the cast throws ClassCastException
        // otherwise.
        intent.putExtra("imagelist", (Serializable) this.activity.dataList.get(position).images);
        this.activity.startActivity(intent);
        // Finishing after startActivity takes this screen off the back stack.
        this.activity.finish();
    }
}
