package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Keeps decoded bitmaps in a map from path to soft reference. The collector may clear a bitmap
 * under memory pressure, so a key in the map does not guarantee a bitmap.
 */
public class BitmapCache extends Activity {
    public final String tag = this.getClass().getSimpleName();
    private HashMap<String, SoftReference<Bitmap>> softCache;
    public Handler handler = new Handler();

    /**
     * 缩放图片, 宽高均不超过256像素
     */
    public Bitmap decodeFile(String filePath) throws IOException {
    	// Both the decoded width and the decoded height must end up at or below this many pixels.
    	int divider=256;
        Bitmap bitmap;
        BitmapFactory.Options option;

        BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(new File(filePath)));
        option = new BitmapFactory.Options();

        /* Decode image size only */
        option.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
        // allocated. This pass reads the stream, so the file is opened again for the real decode.
        BitmapFactory.decodeStream(inputStream, null, option);
        inputStream.close();

        /* Find the correct scale value. It should be the power of 2. */
       int scale;
        // Finds the smallest shift that brings both sides within the limit. For 1000x600: a shift
        // of 1 gives 500x300, still too wide; a shift of 2 gives 250x150, so scale is 2.
        for (scale=0; option.outWidth >> scale > divider || option.outHeight >> scale > divider; scale++) ;

        inputStream = new BufferedInputStream(new FileInputStream(new File(filePath)));
        // Gives 2^scale, which is 4 in the example above. The decoder then divides each side by
        // that factor.
        option.inSampleSize = (int) Math.pow(2, scale); //power of 2
        // Must be cleared, or the second decode would again return no pixels.
        option.inJustDecodeBounds = false;

        bitmap = BitmapFactory.decodeStream(inputStream, null, option);
        inputStream.close();
        return bitmap;
    }

    public BitmapCache() {
        softCache = new HashMap<String, SoftReference<Bitmap>>();
    }

    /**
     * 加载图片
     **/
    public void loadImage(ImageView iv, String path, String fullPath, ThumbCallback thumbCallback) {
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(fullPath)) {
            Log.e(tag, "no paths pass in");
            return;
        }
        boolean isLoadThumb;
        String thePath;

        // A non-empty thumbnail path wins over the full path, and whichever is chosen is also the
        // cache key.
        if (!TextUtils.isEmpty(path)) {
            isLoadThumb = true;
            thePath = path;
        } else if (!TextUtils.isEmpty(fullPath)) {
            isLoadThumb = false;
            thePath = fullPath;
        } else {
            return;
        }

        // The entry can still be present after its bitmap was collected. In that case execution
        // falls through to a fresh load.
        if (softCache.containsKey(thePath)) { //获取缓存
            SoftReference<Bitmap> sr = softCache.get(thePath);
            Bitmap bitmap = sr.get();
            if (bitmap != null) {
                if (thumbCallback != null) {
                    // The callback gets fullPath even when the bitmap was cached under the
                    // thumbnail path.
                    thumbCallback.display(iv, bitmap, fullPath);
                }
                iv.setImageBitmap(bitmap);
                Log.d(tag, "hit cache");
                return;
            }
        }

        // Cleared before the background load, so the view does not keep showing an earlier image
        // while it waits.
        iv.setImageBitmap(null); //reset this img view first
        new ThumbLoadThread(this, isLoadThumb, path, fullPath, thePath, thumbCallback, iv).start();
        //start a new thread to load image
    }

    /**
     * 缓存图片
     **/
    public void putBitmap(String path, Bitmap bitmap) {
        // Requests with an empty path or a null bitmap are ignored. A second put for the same path
        // replaces the earlier entry.
        if (!TextUtils.isEmpty(path) && bitmap != null) {
            softCache.put(path, new SoftReference<Bitmap>(bitmap));
        }
    }
}
