/*
 * Closes the image grid activity on click, without changing the selection or BitmapUtils.paths.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class ImageGridBackClickListener
    implements android.view.View.OnClickListener
{
    final ImageGridActivity activity;

    ImageGridBackClickListener(ImageGridActivity imagegridactivity)
    {
        activity = imagegridactivity;
    }

    public void onClick(View v)
    {
        activity.finish();
    }
}
