/*
 * Empties the activity's image loader caches on a tap, then shows the remaining disk cache size in
 * megabytes and toasts that cleaning is done.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.Toast;

import java.math.BigDecimal;

class ClearCacheClickListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    ClearCacheClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.imageLoader.clearDiskCache();
        this.activity.imageLoader.clearMemoryCache();
        double MB = 1.024E06;
        double d = this.activity.diskCacheSize() / MB;
        // Rounds half up to two places against a megabyte of 1,024,000 bytes: 2,560,000 bytes
        // shows 2.5, and 1,234,567 bytes (1.2056…) shows 1.21.
        double f = new BigDecimal(d).setScale(2,
                BigDecimal.ROUND_HALF_UP).doubleValue();
        this.activity.cacheSizeText.setText("当前缓存:" + f + "MB");
        Toast.makeText(this.activity, "清理完毕", Toast.LENGTH_SHORT).show();
    }
}
