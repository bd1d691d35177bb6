/*
 * Decodes an image file into a Bitmap that is scaled down by a whole-number factor to roughly fit
 * a requested width and height. decodeSampledBitmap reads the file twice: a bounds-only pass fills
 * in the original size, calculateInSampleSize turns that size into a factor, and a second pass
 * decodes the pixels at that factor.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BitmapUtils {

    public static int loadCount = 0;
    public static boolean enabled = true;
    public static List<Bitmap> bitmaps = new ArrayList<>();
    public static List<String> paths = new ArrayList<>();

    /**
     * 根据宽高计算缩小比例
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片高度和宽带
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // No scaling when the image already fits inside both limits.
        if (height > reqHeight || width > reqWidth) {
            //获取宽高中的最小比例，这样可以保证图片最大程度缩小在我们设定的大小范围内。
            int recommendWidthSampleSize = Math.round((float) height / (float) reqHeight);
            int recommendHeightSampleSize = Math.round((float) width / (float) reqWidth);
            // The smaller ratio wins, so the result may still exceed one limit; e.g. a 4000 wide
            // by 3000 high image with reqWidth 800 and reqHeight 1000 gives min(3, 5) = 3. A ratio
            // under 0.5 rounds to 0, which BitmapFactory treats as 1.
            inSampleSize = recommendWidthSampleSize < recommendHeightSampleSize ? recommendWidthSampleSize : recommendHeightSampleSize;
        }
        return inSampleSize;
    }


    /**
     * 加载圖片工具类
     *
     * @param filePath  畫像のパス
     * @param reqWidth  要加載書像的寬度
     * @param reqHeight 要加載書像的高度
     * @return 圖片bitmap
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) throws IOException {
        // Throws if the file cannot be opened.
        BufferedInputStream fis = new BufferedInputStream(new FileInputStream(new File(filePath)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置inJustDecodeBounds为true后，decodeFile并不分配空间，但可计算出原始图片的长度和宽度，即opts.width和opts.height。
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(fis, null, options);
        fis.close();
        // The first stream was consumed by the bounds pass, so a fresh one is opened for the real
        // decode.
        fis = new BufferedInputStream(new FileInputStream(new File(filePath)));
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        try {
            // decodeStream returns null if the data cannot be decoded; the finally closes the
            // second stream either way.
            return BitmapFactory.decodeStream(fis, null, options);
        } finally {
            fis.close();
        }
    }

}
