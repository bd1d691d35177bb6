/*
 * Runnable posted by ThumbLoadThread to its cache's handler that hands the thread's bitmap, the
 * target ImageView and a key to the callback.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.ImageView;

class ThumbDisplayRunnable implements Runnable {
    final ThumbLoadThread loader;
    private final ThumbCallback callback;
    private final ImageView imageView;
    private final String key;

    ThumbDisplayRunnable(ThumbLoadThread lt, ThumbCallback cb, ImageView iv, String key) {
        this.loader = lt;
        this.callback = cb;
        this.imageView = iv;
        this.key = key;
    }

    @Override
    public void run() {
        // loader.bitmap is read when this runs, not when it is constructed.
        callback.display(imageView, loader.bitmap, key);
    }

}
