/*
 * Saves the grid's selected images when the done control is clicked. The selected paths are copied
 * into a list, and each one is decoded through BitmapUtils and written with the activity's
 * saveBitmap. Returned paths are added to BitmapUtils.paths while it holds fewer than 8, and then
 * the activity finishes.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.Bitmap;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

class ImageGridDoneClickListener
    implements android.view.View.OnClickListener
{
    final ImageGridActivity activity;

    ImageGridDoneClickListener(ImageGridActivity imagegridactivity)
    {
        activity = imagegridactivity;
    }

    public void onClick(View v)
    {
        Bitmap bm = null;
        ArrayList list = new ArrayList();
        String p;
        // The loop's update clause adds p after each body assignment, so every value in
        // selectedPaths is copied into list.
        for (Iterator iterator = activity.gridAdapter.selectedPaths.values().iterator(); iterator.hasNext(); list.add(p))
            p = (String)iterator.next();
        // When the flag is set, finish is called and the flag is reset, and the saving loop below
        // still runs.
        if (BitmapUtils.enabled)
        {
            activity.finish();
            BitmapUtils.enabled = false;
        }
        // The cap is checked on each pass: with 6 saved paths and 3 selected, the first two are
        // saved and the third is skipped.
        for (int i = 0; i < list.size(); i++)
            if (BitmapUtils.paths.size() < 8)
            {
                try
                {
                    // 690 and 960 are passed as the decode size for every selected image.
                    bm = BitmapUtils.decodeSampledBitmap((String)list.get(i), 690, 960);
                    String s = activity.saveBitmap(bm);
                    // A null result from saveBitmap adds nothing.
                    if (s != null)
                        BitmapUtils.paths.add(s);
                }
                catch (IOException e)
                {
                    // A failed decode or save skips only that image, and the rest are still
                    // processed.
                    e.printStackTrace();
                }
            }

        activity.finish();
    }
}
