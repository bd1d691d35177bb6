/*
 * A SurfaceView that owns one MediaPlayer and opens it only once both a URI and a surface are
 * present. setVideoURI stores the address and calls openVideo. openVideo releases any earlier
 * player, wires the package's listener classes and starts asynchronous preparation. Until
 * isPrepared is true, start and seekTo are held in startWhenPrepared and seekWhenPrepared, and the
 * getters return 0, -1 or false. stopPlayback releases the player, and the next openVideo creates
 * a fresh one.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.MediaController;

import java.io.IOException;

/**
 * 播放器的视频画面：一个SurfaceView，持有MediaPlayer。
 * Its MediaPlayer callbacks are the package's SurfaceCallback, ViewPreparedListener,
 * VideoSizeChangedListener, ViewCompletionListener, ViewErrorListener and BufferingUpdateListener,
 * which read and write the fields below. Calls made before the video is prepared are remembered
 * (startWhenPrepared, seekWhenPrepared) or answered with 0.
 */
public class VideoView extends SurfaceView {

	String tag = "VideoView";
	Context context;

	private Uri uri;
	/**
	 * Cached length in milliseconds; -1 means it is not known yet.
	 */
	private int duration;

	/**
	 * Null until a surface exists; openVideo does nothing while it is null.
	 */
	SurfaceHolder surfaceHolder = null;
	MediaPlayer mediaPlayer = null;
	/**
	 * Guards each call that needs a prepared player; openVideo sets it to false and stopPlayback
	 * clears it.
	 */
	boolean isPrepared;
	/**
	 * Zero until the size is known; onMeasure passes these as the default size.
	 */
	int videoWidth;
	int videoHeight;
	int surfaceWidth;
	int surfaceHeight;
	MediaController mediaController;
	MediaPlayer.OnCompletionListener onCompletionListener;
	MediaPlayer.OnPreparedListener onPreparedListener;
	MediaPlayer.OnErrorListener onErrorListener;
	int bufferPercent;
	/**
	 * A start requested before preparation; setVideoURI and pause clear it.
	 */
	boolean startWhenPrepared;
	/**
	 * Holds only the last seek requested before preparation; setVideoURI resets it to 0.
	 */
	int seekWhenPrepared;
	ControlsCallback controlsCallback;

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initVideoView();
	}

	private void initVideoView() {
		videoWidth = 0;
		videoHeight = 0;
		// The callback delivers the surface lifecycle that openVideo waits for.
		getHolder().addCallback(new SurfaceCallback(this));
		// Push buffers are required for MediaPlayer output on older platform versions.
		getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize uses the video size only when the parent leaves the size unspecified;
		// otherwise the spec size wins.
		int width = getDefaultSize(videoWidth, widthMeasureSpec);
		int height = getDefaultSize(videoHeight, heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	/** 设置画面大小（像素） */
	public void setVideoScale(int width, int height) {
		// Requires existing layout params, that is, the view must already be in a layout.
		ViewGroup.LayoutParams lp = getLayoutParams();
		lp.height = height;
		lp.width = width;
		setLayoutParams(lp);
	}

	public int getVideoWidth() {
		return videoWidth;
	}

	public int getVideoHeight() {
		return videoHeight;
	}

	public void setVideoPath(String path) {
		setVideoURI(Uri.parse(path));
	}

	public void setVideoURI(Uri uri) {
		this.uri = uri;
		// A new source drops any start or seek held for the previous one.
		startWhenPrepared = false;
		seekWhenPrepared = 0;
		// If the surface is not ready, openVideo returns at once and the URI stays stored.
		openVideo();
		requestLayout();
		invalidate();
	}

	public void stopPlayback() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		// Clearing the flag makes later calls queue or return defaults instead of touching a
		// released player.
		isPrepared = false;
	}

	/** Opens the video once both the address and the surface are there. */
	void openVideo() {
		if (uri == null || surfaceHolder == null) {
			return;
		}
		// The old player is reset and released before a new one is built, so only one player
		// exists at a time.
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setOnPreparedListener(new ViewPreparedListener(this));
			mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeChangedListener(this));
			isPrepared = false;
			duration = -1;
			mediaPlayer.setOnCompletionListener(new ViewCompletionListener(this));
			mediaPlayer.setOnErrorListener(new ViewErrorListener(this));
			mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener(this));
			bufferPercent = 0;
			mediaPlayer.setDataSource(context, uri);
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setScreenOnWhilePlaying(true);
			// Returns at once; ViewPreparedListener receives readiness later.
			mediaPlayer.prepareAsync();
		} catch (IOException | IllegalArgumentException ex) {
			Log.w(tag, "Unable to open content: " + uri, ex);
			// The player never got a source, so it is released here rather than stopped.
			mediaPlayer.release();
			mediaPlayer = null;
			if (onErrorListener != null) {
				// The external error listener gets a null player and MEDIA_ERROR_UNKNOWN.
				onErrorListener.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
			}
		}
	}

	/** 视频大小变化后回调（拼写照调用方） */
	public void setMySizeChangeLinstener(ControlsCallback callback) {
		controlsCallback = callback;
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
		onPreparedListener = l;
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
		onCompletionListener = l;
	}

	public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
		onErrorListener = l;
	}

	public void start() {
		if (mediaPlayer != null && isPrepared) {
			mediaPlayer.start();
			startWhenPrepared = false;
		} else {
			// Not prepared yet: the start is remembered for when preparation ends.
			startWhenPrepared = true;
		}
	}

	public void pause() {
		if (mediaPlayer != null && isPrepared) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
		}
		// Cleared even when unprepared, so a pause before preparation cancels a pending start.
		startWhenPrepared = false;
	}

	public int getDuration() {
		if (mediaPlayer != null && isPrepared) {
			// A positive length is cached; a zero or negative one is read again on the next call.
			if (duration > 0) {
				return duration;
			}
			duration = mediaPlayer.getDuration();
			return duration;
		}
		// While unprepared the answer is -1, and the cache is reset.
		duration = -1;
		return duration;
	}

	public int getCurrentPosition() {
		if (mediaPlayer != null && isPrepared) {
			return mediaPlayer.getCurrentPosition();
		}
		return 0;
	}

	public void seekTo(int msec) {
		if (mediaPlayer != null && isPrepared) {
			mediaPlayer.seekTo(msec);
		} else {
			seekWhenPrepared = msec;
		}
	}

	public boolean isPlaying() {
		if (mediaPlayer != null && isPrepared) {
			return mediaPlayer.isPlaying();
		}
		return false;
	}

	public int getBufferPercentage() {
		// The last reported percentage is kept while a player exists; without a player the answer
		// is 0.
		if (mediaPlayer != null) {
			return bufferPercent;
		}
		return 0;
	}
}
