/*
 * Plays videos in a VideoView with three popups: a control bar, a top bar holding the back button
 * and an ad, and a volume popup. onCreate builds the popups, loads a video from the intent URI
 * when one is given, scans the media store into the static videoList, and sets listeners that are
 * built with this activity. The controls hide on a timer: scheduleHide posts message 1 to the
 * handler after a delay and cancelHide removes it. A chosen video comes back through
 * onActivityResult, and onPause saves the position that onResume seeks back to.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.admob.android.ads.AdView;
import com.zalmevik.qdbusoffice.R;

import java.util.LinkedList;

/**
 * 视频播放界面
 */
public class VideoPlayerActivity extends Activity {

  /**
   * onActivityResult sets this when it loads a new video, so the next onResume skips seeking to
   * the old saved position; onResume then clears it.
   */
  private boolean resumeFromChooser = false;
  private Uri collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
  static private boolean isLandscape = false;
  boolean  fromUrl = false;
  /**
   * The screen sizes and currentIndex are static, so they outlive one instance; updateScreenSize
   * measures the sizes again on creation and on each configuration change.
   */
  static int screenWidth = 0;
  private static int screenHeight = 0;
  static int controlBarHeight = 0;

  /**
   * Public and static so that VideoChooseActivity can read it. onCreate swaps in a newly scanned
   * list only when the new list has more entries.
   */
  public static LinkedList<VideoEntry> videoList = new LinkedList<VideoEntry>();
 
  /**
   * Index into videoList; onCreate sets it to -1, and onActivityResult sets it to the chosen
   * entry.
   */
  static int currentIndex = 0;
  
  VideoView videoView = null;
  SeekBar progressSeekBar = null;
  TextView durationText = null;
  TextView playedText = null;
  private AdView adView;
 
	private GestureDetector gestureDetector = null;
	private AudioManager audioManager = null;
	private int maxVolume = 0;
	int currentVolume = 0;

	/**
	 * The listeners for these buttons are set in onCreate. button3 switches between the play and
	 * pause drawables, and button5's alpha follows the volume.
	 */
	private ImageButton button1 = null;
	private ImageButton button2 = null;
	ImageButton button3 = null;
	private ImageButton button4 = null;
	ImageButton button5 = null;

	private View controlView = null;
	PopupWindow controlPopup = null;

	private SoundView soundView = null;
	PopupWindow soundPopup = null;

	private int savedPosition;

	private View extraView = null;
	PopupWindow extraPopup = null;

	boolean controlsVisible = true;
	boolean isSeeking = false;
	boolean isLandscapeBar = false;
	boolean isMuted = false;
	boolean soundPopupShown = false;

	Handler handler = new VideoPlayerProgressHandler(this);

	final void applyScreenMode(int screenMode) {
		videoView.getLayoutParams();
		switch (screenMode) {
		// Passes the full screen size to setVideoScale and sets FLAG_FULLSCREEN on the window.
		case 0: // fullscreen
			Log.d("VideoPlayerActivity", "screenWidth: " + screenWidth
					+ " screenHeight: " + screenHeight);
			videoView.setVideoScale(screenWidth, screenHeight);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			break;
		case 1: // fit video aspect ratio
			int vW = screenWidth;
			int vH = screenHeight - 25;
			int videoWidth = videoView.getVideoWidth();
			int videoHeight = videoView.getVideoHeight();
			if (videoWidth > 0 && videoHeight > 0) {
				// Cross-multiplying compares the aspect ratios without division. On a 1280x720
				// screen the box is 1280x695, and a 640x480 video gives 640*695 < 1280*480, so the
				// width becomes 695*640/480 = 926, for 926x695. With a zero video size or equal
				// ratios, the box is used as it is.
				if (videoWidth * vH > vW * videoHeight) {
					vH = vW * videoHeight / videoWidth;
				} else if (videoWidth * vH < vW * videoHeight) {
					vW = vH * videoWidth / videoHeight;
				}
			}
			videoView.setVideoScale(vW, vH);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			break;
		default:
			break;
		}
	}

	final void setVolume(int volume) {
		if (audioManager != null) {
			// When muted, the stream is set to 0, but the requested volume is still stored, so
			// button5's alpha shows that level and not silence. Flag 0 shows no system volume UI.
			if (isMuted)
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
			else
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume,
						0);
			currentVolume = volume;
			button5.setAlpha(computeVolumeAlpha());
		}
	}

	/**
	 * extraView must already be inflated before this is called, since the ad view is looked up in
	 * it. On a 1280x720 screen the control bar is 180 high and the ad is 768 wide.
	 */
	private void updateScreenSize() {
		Display display = this.getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		controlBarHeight = screenHeight / 4;
		adView = (AdView) extraView.findViewById(R.id.ad);
		adView.getLayoutParams().width = screenWidth * 3 / 5;
	}

	final void hideControls() {
		// The popups are shrunk instead of dismissed, so they stay showing. This matters because
		// PopupWindow.update does nothing on a popup that is not showing, and showControls relies
		// on update alone. The volume popup, in contrast, is dismissed.
		if (controlPopup.isShowing()) {
			controlPopup.update(0, 0, 0, 0);
			extraPopup.update(0, 0, screenWidth, 0);
			controlsVisible = false;
		}
		if (soundPopup.isShowing()) {
			soundPopup.dismiss();
			soundPopupShown = false;
		}
	}

	final void scheduleHide() {
		// cancelHide removes every pending message 1, so calling it before this restarts the
		// countdown instead of adding a second one.
		handler.sendEmptyMessageDelayed(1, 6868);
	}

	final void showControls() {
		controlPopup.update(0, 0, screenWidth, controlBarHeight);
		if (isLandscapeBar)
			extraPopup.update(0, 0, screenWidth, 60);
		else
			extraPopup.update(0, 25, screenWidth, 60);
		controlsVisible = true;
	}

	final void cancelHide() {
		handler.removeMessages(1);
	}

	private int computeVolumeAlpha() {
		// The alpha goes linearly from 85 at silence to 204 at full volume: volume 7 of 15 gives
		// 7*119/15 = 55 with integer division, plus 85, which is 140. Without an AudioManager it
		// is 204.
		return audioManager != null ? (currentVolume * 119 / maxVolume) + 85
				: 204;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 0 with RESULT_OK is handled here. CHOOSE is an index into videoList,
		// and -1 sends the code to CHOOSE_URL instead. Playback is stopped before either check, so
		// a result with neither extra leaves the player stopped.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			videoView.stopPlayback();
			int selection = data.getIntExtra("CHOOSE", -1);
			Log.d("RESULT", "" + selection);
			if (selection != -1) {
				fromUrl = false;
				resumeFromChooser = true;
				videoView.setVideoPath(videoList.get(selection).path);
				currentIndex = selection;
			} else {
				String url = data.getStringExtra("CHOOSE_URL");
				if (url != null) {
					videoView.setVideoPath(url);
					fromUrl = true;
					resumeFromChooser = true;
				}
			}
		} else
			super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		// The sizes are measured first. Visible controls are then hidden and shown again so the
		// popups pick up the new dimensions, and the hide timer starts over.
		updateScreenSize();
		if (controlsVisible) {
			cancelHide();
			hideControls();
			showControls();
			scheduleHide();
		}
		super.onConfigurationChanged(configuration);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.play);

		Log.d("OnCreate", getIntent().toString());

		// 渲染延迟
		Looper.myQueue().addIdleHandler(new IdleShowPopupHandler(this));

		controlView = getLayoutInflater().inflate(R.layout.controler, null);
		controlPopup = new PopupWindow(controlView);

		durationText = (TextView) controlView.findViewById(R.id.duration);
		playedText = (TextView) controlView.findViewById(R.id.has_played);

		soundView = new SoundView(this);
		soundView.setOnVolumeChangeListener(new SeekCallbackListener(this));
		soundPopup = new PopupWindow(soundView);

		extraView = getLayoutInflater().inflate(R.layout.extraler, null);
		extraPopup = new PopupWindow(extraView);

		ImageButton backButton = (ImageButton) extraView
				.findViewById(R.id.back);
		currentIndex = -1;

		backButton.setOnClickListener(new BackClickListener(this));

		button1 = (ImageButton) controlView.findViewById(R.id.button1);
		button2 = (ImageButton) controlView.findViewById(R.id.button2);
		button3 = (ImageButton) controlView.findViewById(R.id.button3);
		button4 = (ImageButton) controlView.findViewById(R.id.button4);
		button5 = (ImageButton) controlView.findViewById(R.id.button5);

		videoView = (VideoView) this.findViewById(R.id.vv);
		videoView.setOnErrorListener(new PlayerErrorListener(this));

		Uri intentUri = getIntent().getData();
		// A URI in the launching intent is loaded as a URL source, and button3 shows the pause
		// icon; without one it shows the play icon.
		if (intentUri != null) {
			videoView.stopPlayback();
			videoView.setVideoURI(intentUri);
			fromUrl = true;
			button3.setImageResource(R.drawable.pause);
		} else {
			button3.setImageResource(R.drawable.play);
		}

		String[] videoKeys = new String[] { MediaStore.Video.Media.DATA,
				MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
				MediaStore.Video.Media.MIME_TYPE };
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			// The scan runs only when external storage is mounted, and the query asks for the
			// display name and file path of each video.
			Cursor cursor = this.getContentResolver().query(collectionUri,
					new String[] { MediaStore.MediaColumns.DISPLAY_NAME,
							MediaStore.MediaColumns.DATA }, null, null, null);
			// No media provider gives no cursor: then the list is empty.
			int count = cursor == null ? 0 : cursor.getCount();
			if (count > 0)
				cursor.moveToFirst();
			LinkedList<VideoEntry> vList = new LinkedList<VideoEntry>();
			for (int i = 0; i != count; i++) {
				VideoEntry entry = new VideoEntry(this);
				entry.title = cursor.getString(cursor
						.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
				entry.path = cursor.getString(cursor
						.getColumnIndex(MediaStore.MediaColumns.DATA));
				vList.add(entry);
				cursor.moveToNext();
			}
			if (cursor != null)
				cursor.close();
			// A scan that finds fewer videos than the current list keeps the previous list.
			if (vList.size() > videoList.size())
				videoList = vList;
		}

		videoView.setMySizeChangeLinstener(new ControlsCallbackListener(this));

		button1.setAlpha(187);
		button2.setAlpha(187);
		button3.setAlpha(187);
		button4.setAlpha(187);

		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// The volume range and level are read here, before computeVolumeAlpha uses them for
		// button5.
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		currentVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		button5.setAlpha(computeVolumeAlpha());

		button1.setOnClickListener(new ChooseVideoClickListener(this));
		button4.setOnClickListener(new NextVideoClickListener(this));

		// 播放与暂停
		button3.setOnClickListener(new PlayPauseClickListener(this));
		button2.setOnClickListener(new PreviousVideoListener(this));
		button5.setOnClickListener(new TogglePopupListener(this));
		button5.setOnLongClickListener(new SoundToggleListener(this));

		progressSeekBar = (SeekBar) controlView.findViewById(R.id.seekbar);
		progressSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

		updateScreenSize();

		gestureDetector = new GestureDetector(new GestureListener(this));

		videoView.setOnPreparedListener(new PlayerPreparedListener(this));
		videoView.setOnCompletionListener(new PlayerCompletionListener(this));

	}

	@Override
	protected void onPause() {
		// The position is saved before pausing, so onResume can seek back to it.
		savedPosition = videoView.getCurrentPosition();
		videoView.pause();
		button3.setImageResource(R.drawable.play);
		super.onPause();
	}

	@Override
	protected void onResume() {
		// onActivityResult runs before onResume, so a video chosen there skips the seek to the old
		// position.
		if (!resumeFromChooser) {
			videoView.seekTo(savedPosition);
			videoView.start();
		} else
			resumeFromChooser = false;
		if (videoView.isPlaying()) {
			button3.setImageResource(R.drawable.pause);
			scheduleHide();
		}
		Log.d("REQUEST", "NEW AD !");
		adView.a();
		// Landscape is requested on every resume when some other orientation is set.
		if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
		super.onResume();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The gesture detector gets the event first, and only events it does not consume go to the
		// default handling.
		boolean intercept = gestureDetector.onTouchEvent(event);
		if (!intercept) {
			event.getAction();
			intercept = super.onTouchEvent(event);
		}
		return intercept;
	}

}
