/*
 * Builds one centred toast holding a text line above a horizontal progress bar. show then updates
 * both and displays the toast.
 */
package com.zalmevik.qdbusoffice.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 音量提示：屏幕中间短暂显示的音量百分比，过一会自己消失
 */
public class VolumeIndicator {
	private final Toast toast;
	private final ProgressBar bar;
	private final TextView text;

	public VolumeIndicator(Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		// Black with alpha 0xAA, so the content behind stays partly visible.
		layout.setBackgroundColor(0xAA000000);
		// 12dp in pixels, truncated: 18 at density 1.5.
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		layout.setPadding(pad, pad, pad, pad);
		text = new TextView(context);
		text.setTextColor(Color.WHITE);
		text.setGravity(Gravity.CENTER);
		bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// A max of 100 lets the percent go straight into progress.
		bar.setMax(100);
		layout.addView(text);
		// The bar is ten paddings wide, about 120dp.
		layout.addView(bar, new LinearLayout.LayoutParams(pad * 10, LinearLayout.LayoutParams.WRAP_CONTENT));
		toast = new Toast(context);
		toast.setView(layout);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
	}

	/** percent: 0-100 */
	public void show(int percent) {
		// No clamping here: the text shows the value as given, while ProgressBar limits the bar to
		// 0 to 100.
		bar.setProgress(percent);
		text.setText("音量 " + percent + "%");
		toast.show();
	}
}
