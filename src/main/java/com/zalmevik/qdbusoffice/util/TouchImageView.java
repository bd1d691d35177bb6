/*
 * Routes each touch to a scale detector and, while no pinch is running, also to a gesture
 * detector. Both edit one shared matrix and zoom factor, while double tap and setScaleType put the
 * view back to its unzoomed scale type.
 */
package com.zalmevik.qdbusoffice.util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放、拖动的ImageView：两指缩放（1到4倍），放大后单指拖动，双击复原，单击照常触发点击事件。
 * A pinch switches the view to a MATRIX scale type starting from the picture as it was shown;
 * setting another scale type drops the zoom.
 */
public class TouchImageView extends ImageView {
	private static final float MAX_ZOOM = 4f;

	/**
	 * Collects pinch scales and drags. startZoom overwrites it with the image matrix at the first
	 * pinch.
	 */
	private final Matrix zoomMatrix = new Matrix();
	/**
	 * Scale type to restore on double tap. It is null while no pinch has taken over.
	 */
	private ScaleType baseScaleType;
	/**
	 * Zoom relative to the unzoomed picture, always kept within 1 to MAX_ZOOM.
	 */
	private float zoom = 1f;
	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setClickable(true);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// Clamps first, then recomputes the step so the matrix matches zoom: at zoom 3.5 a
				// pinch factor of 1.5 gives target 4, so the step becomes 4/3.5, about 1.14.
				float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
				factor = target / zoom;
				// At a limit the step is 1, so an unzoomed view keeps its scale type.
				if (factor != 1f) {
					// Must run before postScale, because startZoom replaces zoomMatrix with the
					// current image matrix.
					startZoom();
					zoom = target;
					zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
					setImageMatrix(zoomMatrix);
				}
				// Returning true makes the detector measure the next factor from this event.
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				// Confirmed taps exclude the first tap of a double tap, so a double tap does not
				// also click.
				return performClick();
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				resetZoom();
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// At zoom 1 a drag does nothing.
				if (zoom > 1f) {
					zoomMatrix.postTranslate(-distanceX, -distanceY);
					setImageMatrix(zoomMatrix);
				}
				return true;
			}
		});
	}

	/** The first pinch takes over the matrix the current scale type produced. */
	private void startZoom() {
		if (getScaleType() != ScaleType.MATRIX) {
			baseScaleType = getScaleType();
			zoomMatrix.set(getImageMatrix());
			// Calls super because this class's override would reset zoom and baseScaleType.
			super.setScaleType(ScaleType.MATRIX);
		}
	}

	/**
	 * zoomMatrix is left as it is; the next pinch replaces it in startZoom.
	 */
	private void resetZoom() {
		zoom = 1f;
		if (baseScaleType != null) {
			super.setScaleType(baseScaleType);
			baseScaleType = null;
		}
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		// A scale type set from outside discards the zoom, so the next pinch starts from the new
		// layout.
		zoom = 1f;
		baseScaleType = null;
		super.setScaleType(scaleType);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// The gesture detector is skipped during a pinch so that moving fingers are not read as
		// drags.
		if (!scaleDetector.isInProgress()) {
			gestureDetector.onTouchEvent(event);
		}
		// Consumes every event so the view keeps receiving the rest of each gesture.
		return true;
	}
}
