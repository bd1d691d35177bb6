/*
 * Plays a video in a SurfaceView with a play/pause button and a seek bar. onCreate builds the
 * views and the MediaPlayer in initViews, sets videoPath, and then registers the player and view
 * listeners. Each listener, like VideoProgressHandler and VideoProgressUpdater, is built with this
 * activity, and the package-visible fields are open to them. onDestroy stops and releases the
 * player.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;

/**
 * 视频播放页面
 */
public class VideoBusDetailActivity extends AbActivity {

	// MediaPlayer对象
    MediaPlayer mediaPlayer;

    // SurfaceView对象
    SurfaceView surfaceView;
    String videoPath;

    // 播放/暂停按钮
    Button playButton;
    private Button backButton;
    private Button fullScreenButton;
    private TextView titleText;

    // SeekBar拖动条
    SeekBar seekBar;

    /**
     * currentPosition, isPrepared and shouldPlay are not read in this class itself; they start at
     * 0, false and true, and the classes built with this activity can reach them.
     */
    int currentPosition;
    boolean isPrepared;
    boolean shouldPlay = true;

    // 更新进度条的Handler
    Handler handler = new VideoProgressHandler(this);

    RelativeLayout controlLayout;
    View loadingView;

    VideoProgressUpdater controller;

	/**
	 * 初始化界面元素
	 */
	private void initViews() {
		
		titleText=(TextView)findViewById(R.id.news_title);
		fullScreenButton=(Button)findViewById(R.id.quanping);
		titleText.setText(getIntent().getStringExtra("newsTitle"));
        mediaPlayer = new MediaPlayer();
        controller = new VideoProgressUpdater(this);
        
        backButton=(Button)findViewById(R.id.back);
        seekBar=(SeekBar)findViewById(R.id.seekbar);
        playButton=(Button)findViewById(R.id.play);
        // The button starts disabled, and nothing in this class enables it again.
        playButton.setEnabled(false);
        surfaceView=(SurfaceView)findViewById(R.id.mSurfaceView);
        // PUSH_BUFFERS is a legacy surface type: older Android versions need it for MediaPlayer to
        // draw into the surface, and newer ones ignore it.
        surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceView.getHolder().setKeepScreenOn(true);// 设置显示器保持常亮状态
        surfaceView.getHolder().addCallback(new VideoSurfaceCallback(this));//holder监听事件
        controlLayout=(RelativeLayout)findViewById(R.id.rl2);
        loadingView=findViewById(R.id.pb);
		fullScreenButton.setOnClickListener(new VideoOrientationClickListener(this));

	}
	
	
	/**
	 * View的OnClickListener
	 */
	private void setListeners() {

		// These listeners go on the MediaPlayer created in initViews, so setListeners must run
		// after initViews, or mediaPlayer would still be null here.
		mediaPlayer.setOnBufferingUpdateListener(new VideoBufferingListener(this));//缓存监听事件
		mediaPlayer.setOnCompletionListener(new VideoCompletionListener2(this));//播放完成监听事件
		mediaPlayer.setOnPreparedListener(new VideoPreparedListener2(this));//准备事件
	    playButton.setOnClickListener(new VideoPlayPauseClickListener(this));
	    seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
	    surfaceView.setOnClickListener(new VideoControlsToggleListener(this));
		backButton.setOnClickListener(new VideoStopClickListener(this));


	}

	/**
	 * 返回键监听
	 */
	public void ib_left_OnClick(View v)
	{
		try{
		this.finish();//关闭当前的Activity
		
		}catch(Exception e){e.printStackTrace();}	   
		
	}
	
	/**
	 * 关闭键监听
	 */
	public void ib_right_OnClick(View v)
	{
		try{
			this.finish();//关闭当前的Activity
			Intent intent=new Intent();
			intent.setClass(VideoBusDetailActivity.this, MainActivity.class);
			startActivity(intent);
			}catch(Exception e){e.printStackTrace();}	   
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vediobus_detail_layout);
	    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
		initViews();//初始化界面元素
		// Builds the path of a fixed .mp4 at the external storage root. It is set after initViews
		// and before setListeners, and this class only stores it in the field.
		videoPath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/VID_20141001_193125"+".mp4";
		setListeners();//控件监听事件

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The null check and the reset to null keep stop and release from running twice on the
		// same player. After release the native player is freed and the object must not be used
		// again.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		System.gc();
	}


}
