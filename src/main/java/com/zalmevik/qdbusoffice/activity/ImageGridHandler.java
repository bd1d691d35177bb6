/*
 * Shows a toast for message code 0, which ImageItemClickListener posts when an unselected image is
 * tapped with the limit reached. Other codes are ignored.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ImageGridHandler extends Handler
{
    final ImageGridActivity activity;

    ImageGridHandler(ImageGridActivity imagegridactivity)
    {
        activity = imagegridactivity;
    }

    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        default:
            break;

        case 0:
            Toast.makeText(activity, "最多选择8张图片", 400).show();
            break;
        }
    }
}
