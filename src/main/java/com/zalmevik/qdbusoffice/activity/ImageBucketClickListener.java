/*
 * On any bucket tap, the activity's grid adapter is told its data changed so the grid rebinds its
 * current items.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.AdapterView;

class ImageBucketClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final ImageGridActivity activity;

    ImageBucketClickListener(ImageGridActivity imagegridactivity)
    {
        activity = imagegridactivity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        activity.gridAdapter.notifyDataSetChanged();
    }
}
