/*
 * Full-screen photo pager: onCreate copies the shared BitmapUtils bitmaps and paths into this
 * activity's lists, builds one black ImageView page per bitmap, and shows them through
 * PhotoPagerAdapter starting at the index in the "ID" extra. The exit, delete and save buttons get
 * listeners built with this activity, and the public lists and position fields are what those
 * listeners can work on. position starts at BitmapUtils.loadCount.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalmevik.qdbusoffice.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivity extends Activity {

	ViewPager viewPager; // 当前页面
	RelativeLayout rootLayout;
	/**
	 * Stays null until addPage runs, so with no bitmaps the adapter is given null.
	 */
	ArrayList<View> pageViews = null;
	PhotoPagerAdapter adapter;
	int currentIndex; // 当前页面索引
	/**
	 * A new list holding the same Bitmap objects as BitmapUtils.bitmaps; removing an item here
	 * leaves the shared list as it was.
	 */
	public List<Bitmap> bitmaps = new ArrayList<Bitmap>();// bitmap集合
	public List<String> paths = new ArrayList<String>();// bitmap path集合
	public List<String> thumbPaths = new ArrayList<String>();
	public int position;

	/**
	 * 把bmp添加进当前页面集合
	 * 
	 * @param bmp
	 */
	private void addPage(Bitmap bmp) {
		if (pageViews == null)
			pageViews = new ArrayList<View>();
		ImageView iv = new ImageView(this);
		// Opaque black behind each image, so letterboxed areas are dark.
		iv.setBackgroundColor(0xff000000);

		iv.setImageBitmap(bmp);

		// 全屏显示
		iv.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		pageViews.add(iv);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_photo);

		rootLayout = (RelativeLayout) findViewById(R.id.photo_relativeLayout);
		// ARGB 0x70000000 is black at partial alpha, a dimmed backdrop.
		rootLayout.setBackgroundColor(0x70000000);

		for (int i = 0; i < BitmapUtils.bitmaps.size(); i++) {
			bitmaps.add(BitmapUtils.bitmaps.get(i));
		}
		for (int i = 0; i < BitmapUtils.paths.size(); i++) {
			paths.add(BitmapUtils.paths.get(i));
		}
		// Taken from BitmapUtils at creation and not updated again in onCreate.
		position = BitmapUtils.loadCount;

		((Button) findViewById(R.id.photo_bt_exit)).setOnClickListener(
				new PhotoCloseListener(this));
		((Button) findViewById(R.id.photo_bt_del)).setOnClickListener(
				new PhotoDeleteListener(this));
		((Button) findViewById(R.id.photo_bt_enter)).setOnClickListener(
				new PhotoSaveListener(this));

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(pageChangeListener);
		// Pages are added in bitmap order, so page i shows bitmaps.get(i) and lines up with
		// paths.get(i) when both lists were copied with the same length.
		for (int i = 0; i < bitmaps.size(); i++) {

			addPage(bitmaps.get(i));
		}

		adapter = new PhotoPagerAdapter(this, pageViews);
		viewPager.setAdapter(adapter);

		// 获取传过来的第几张图片下标
		int index = getIntent().getIntExtra("ID", 0);
		// Defaults to the first page when the "ID" extra is missing.
		viewPager.setCurrentItem(index);

	}

	private OnPageChangeListener pageChangeListener = new PhotoPageChangeListener(
			this);

}
