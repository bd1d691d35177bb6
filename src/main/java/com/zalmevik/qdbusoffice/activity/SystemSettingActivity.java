/*
 * Shows the system settings screen: it loads the layout, fills in the current version name and the
 * image disk-cache size, and then sets click listeners for password editing, version checking and
 * cache clearing. initViews must run before setListeners, because the listeners are set on the
 * layouts that initViews looks up. The cache size comes from diskCacheSize, which adds up the file
 * lengths in the shared ImageLoader's disk-cache directory. The two public ib_*_OnClick methods
 * take a View, the signature that layout onClick handlers need, and handle the title-bar buttons.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.sample.UpdateManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.math.BigDecimal;

/**
 * 系统设置界面
 */
public class SystemSettingActivity extends AbActivity {

	ProgressDialog progressDialog;//进度条
	private RelativeLayout editPasswordLayout;
	private RelativeLayout updateVersionLayout;
	private RelativeLayout clearCacheLayout;
    UpdateManager versionHelper;

    private MyApplication app;
    ImageLoader imageLoader = ImageLoader.getInstance();
	int counter = 1;
	
	private TextView versionText;
	TextView cacheSizeText;

	/**
	 * 初始化界面元素
	 */
	private void initViews() {
	   	// Created here for the version name only; the update click listener makes its own
	   	// manual-mode (1) UpdateManager.
	   	versionHelper=new UpdateManager(SystemSettingActivity.this);
        String cddd=versionHelper.getVersionName();
        System.out.println("得到的codd是"+cddd);
        editPasswordLayout=(RelativeLayout)findViewById(R.id.edit_password);
		updateVersionLayout=(RelativeLayout)findViewById(R.id.update_version);
		clearCacheLayout=(RelativeLayout)findViewById(R.id.clearhc);
		cacheSizeText=(TextView)findViewById(R.id.tv_huancun);
		versionText=(TextView)findViewById(R.id.version_current);
		versionText.setText("当前版本"+cddd);
		// The size in bytes is divided by 1024000.0; for example 2560000 gives 2.5.
		double cacheSizeMB=diskCacheSize()/1024000.0;
		// The value is rounded half-up to two decimals through BigDecimal, so 2.4567 is shown as
		// 2.46.
		BigDecimal   b   =   new   BigDecimal(cacheSizeMB);  
		cacheSizeMB= b.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
		cacheSizeText.setText("当前缓存:"+cacheSizeMB+"MB");
		
	}
	
	
	/**
	 * View的OnClickListener
	 */
	private void setListeners() {
		editPasswordLayout.setOnClickListener(new SystemSettingEditPasswordListener(this));
		updateVersionLayout.setOnClickListener(new SystemSettingQueryClickListener(this));
		clearCacheLayout.setOnClickListener(new ClearCacheClickListener(this));
	}

	/**
	 * 图片磁盘缓存的大小（字节）
	 */
	long diskCacheSize() {
		long size = 0;
		// Only the directory's direct entries are counted, not what lies inside subfolders.
		// listFiles returns null when the directory is missing or unreadable, and then the size
		// stays 0.
		File[] files = imageLoader.getDiskCache().getDirectory().listFiles();
		if (files != null) {
			for (File file : files) {
				size += file.length();
			}
		}
		return size;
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
			// This screen is finished first and MainActivity is then started, so the settings
			// screen is gone when the main screen opens.
			this.finish();//关闭当前的Activity
			Intent intent=new Intent();
			intent.setClass(SystemSettingActivity.this, MainActivity.class);
			startActivity(intent);
			}catch(Exception e){e.printStackTrace();}	   
		
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sys_setting_layout);//加载布局文件
		((TextView) findViewById(R.id.tv_title)).setText("系统设置");
		app = (MyApplication) this.getApplication();
		
		initViews();//初始化界面元素
		
		setListeners();//控件监听事件

	}

}
