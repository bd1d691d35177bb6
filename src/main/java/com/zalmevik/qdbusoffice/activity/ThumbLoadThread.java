/*
 * Background thread that decodes one thumbnail, stores it in a BitmapCache under key, and then
 * posts a ThumbDisplayRunnable to the cache's handler so the callback runs on that handler's
 * thread. When fromFile is set, the local file path is tried first and the cache's decodeFile of
 * url is the fallback; otherwise only url is used.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

class ThumbLoadThread extends Thread {
    private final String filePath;
    private final boolean fromFile;
    final BitmapCache cache;
    private final String url;
    private final String key;
    private final ThumbCallback callback;
    private final ImageView imageView;
    /**
     * Result of run, read later by ThumbDisplayRunnable.
     */
    Bitmap bitmap;

    ThumbLoadThread(BitmapCache sc, boolean isFile, String fpath, String url, String key, ThumbCallback cb, ImageView iv) {
        super();
        this.cache = sc;
        this.fromFile = isFile;
        this.filePath = fpath;
        this.url = url;
        this.key = key;
        this.callback = cb;
        this.imageView = iv;
    }

    @Override
    public void run() {

        try {
            if (fromFile) {
                bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap == null) {
                    bitmap = cache.decodeFile(url);
                }
            } else {
                bitmap = cache.decodeFile(url);
            }

        } catch (Exception e) {
            // 解码失败时使用默认图片
        }
        // Both a null decode and a caught exception end here, so TestPicActivity.loadingBitmap is
        // cached in place of the missing image.
        if (bitmap == null) {
            bitmap = TestPicActivity.loadingBitmap;
        }
        Log.e(cache.tag, "-------thumb------" + bitmap);
        cache.putBitmap(key, bitmap);
        if (callback != null) {
            // The url, not key, is given to the callback as its extra value.
            cache.handler.post(new ThumbDisplayRunnable(this, callback, imageView, url));
        }
    }
}
