/*
 * Previews images whose paths arrive in the "path" string-list extra. onCreate sets up the title
 * bar, reads the list, and calls showImages. showImages loads the first path into a TouchImageView
 * through Universal Image Loader, using loading and error drawables and memory and disc caching.
 * It then attaches a toggle click listener to the image and binds a Gallery to
 * SelectImageGalleryAdapter with a selection listener. The adapter and listener classes are each
 * handed this activity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Gallery;

import com.ab.activity.AbActivity;
import com.ab.view.titlebar.AbTitleBar;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.util.TouchImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/***
 * 
 * 类描述：单张图片预览页面
 * 
 */
public class SelectImageActivity extends AbActivity

{
	TouchImageView imageView ;

	/** 滑动浏览器 */
	Gallery gallery;

	/** 标题栏 */
	AbTitleBar titleBar;

	/**
	 * 图片显示配置
	 */
	DisplayImageOptions displayOptions;

	/** 列表项目 */
	private ArrayList<Drawable> drawables = new ArrayList<Drawable>();

	/** 当前浏览图片的索引 */
	private int currentIndex = 0;

	int selectedIndex = 0;

	/** 图片路径 */
	ArrayList<String> imagePaths = null;
	/** 画廊适配器 */
	private SelectImageGalleryAdapter galleryAdapter = null;
	

	private String firstString = "";
	private String secondString = "";
	private String thirdString = "";
	private String fourthString = "";

	/**
	 * imageloader
	 * **/
	ImageLoader imageLoader = ImageLoader.getInstance();
	final void clearFullscreenFlag() {
		
		final WindowManager.LayoutParams attrs = getWindow().getAttributes();
		// ANDing with the complement clears only the fullscreen bit and keeps every other flag;
		// the change applies only once setAttributes is called.
		attrs.flags&=(~WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setAttributes(attrs);
		getWindow().clearFlags(512);
	}
	/**
	 * 显示图片
	 */
	private void showImages() {
		
		
		// Caching in memory and on disc lets a path shown again, for example from the gallery, be
		// served without downloading it anew.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_no) // 设置图片在下载期间显示的图片
				.showImageForEmptyUri(R.drawable.image_error)// 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.image_error) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true)// 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true)// 设置下载的图片是否缓存在SD卡中
				.build();
		imageView = (TouchImageView) findViewById(R.id.imageswitcher);
		// Only the first path is shown up front, so the list must hold at least one entry or
		// get(0) throws.
		imageLoader.displayImage(imagePaths.get(0), imageView, displayOptions);
		imageView.setOnClickListener(new SelectImageToggleListener(this));
		

		// 绑定Gallery滑动浏览器
		gallery = (Gallery) findViewById(R.id.gallery);

		galleryAdapter = new SelectImageGalleryAdapter(this,this);

		gallery.setAdapter(galleryAdapter);

		gallery.setOnItemSelectedListener(new SelectImageSelectionListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)

	{
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.selimage);
		titleBar = getTitleBar();
		titleBar.setTitleText("图片预览");
		titleBar.setLogo(R.drawable.button_selector_back);
		titleBar.setTitleBarBackground(R.color.blue);
		titleBar.setTitleTextMargin(30, 0, 0, 0);
		titleBar.setLogoLine(R.drawable.line);
		// 页面接收
		imagePaths =getIntent().getStringArrayListExtra("path");
		System.out.println("selectimageActivity得到的list是"+imagePaths.size());
		showImages();
	}

}
