/*
 * Draws a vertical bar of maxVolume cells for the music stream and lets a touch choose a level.
 * The constructor reads the stream's maximum and current volume once. onTouchEvent maps the
 * finger's height to a level from 0 to maxVolume, stores it, redraws and passes it to the
 * IndexCallback. This view never sets the system volume itself.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

/**
 * 音量条：竖直的一列格子，一格一级音量（0到STREAM_MUSIC的最大音量），从下往上点亮。
 * A touch picks the level under the finger and hands it to the listener.
 */
public class SoundView extends View {

	private final AudioManager audioManager;
	private final int maxVolume;
	/**
	 * Starts at the stream's current volume and afterwards changes only through touches.
	 */
	private int level;
	private IndexCallback listener;
	private final Paint paint = new Paint();

	public SoundView(Context context) {
		super(context);
		audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		level = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public void setOnVolumeChangeListener(IndexCallback listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int height = getHeight();
		// Before layout, or when the stream has no steps, touches are consumed and ignored, which
		// also avoids dividing by zero.
		if (height <= 0 || maxVolume <= 0) {
			return true;
		}
		// The bottom edge is 0 and the top edge the maximum.
		int y = (int) event.getY();
		// Example: height 300, maxVolume 15 and y 100 give round(200 * 15 / 300) = 10; points
		// above or below the view are clamped to the range.
		int picked = Math.round((height - y) * (float) maxVolume / height);
		picked = Math.max(0, Math.min(maxVolume, picked));
		// A touch on the current level does nothing, so moves within one cell do not repeat the
		// callback.
		if (picked != level) {
			level = picked;
			invalidate();
			if (listener != null) {
				listener.onIndexSelected(level);
			}
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (maxVolume <= 0) {
			return;
		}
		// Example: a height of 300 with 15 steps gives 20-pixel cells.
		float cell = getHeight() / (float) maxVolume;
		for (int i = 0; i < maxVolume; i++) {
			// Cells below the level are lit, the others dim.
			paint.setColor(i < level ? Color.WHITE : Color.DKGRAY);
			// Cell i ends at bottom - i*cell; the 2-pixel inset leaves a gap between cells.
			float bottom = getHeight() - i * cell;
			canvas.drawRect(2, bottom - cell + 2, getWidth() - 2, bottom, paint);
		}
	}
}
