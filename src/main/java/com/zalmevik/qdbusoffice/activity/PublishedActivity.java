/*
 * Screen for choosing and sending pictures: a grid backed by PublishedImageAdapter, an item-click
 * listener and a send action. startCamera asks the camera app to write a photo into the myimage
 * folder on external storage and remembers that path. onActivityResult with request 0 adds the
 * path to the shared BitmapUtils.paths list, and onRestart refreshes the grid so the new photo
 * appears on return. capturePath is saved in the instance state so a recreated activity still
 * knows where the camera wrote.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.io.File;

public class PublishedActivity extends Activity {
	private TextView sendText;

	/**
	 * Empty until startCamera sets it; onCreate restores it from saved state when present.
	 */
	private String capturePath = "";
	PublishedImageAdapter gridAdapter;// 自定义的适配器
	GridView gridView;

	/**
	 * 初始化组件
	 */
	public void initViews() {

		gridView = (GridView) findViewById(R.id.noScrollgridview);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridAdapter = new PublishedImageAdapter(this, this);
		// The adapter is refreshed before it is attached to the grid.
		gridAdapter.refresh();
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new PublishedItemClickListener(this));

		sendText = (TextView) findViewById(R.id.activity_selectimg_send);
		sendText.setOnClickListener(new PublishedSubmitListener(this));
	}

	public void startCamera() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		/* 拍照结果的保存文件 */
		File appDir = new File(Environment.getExternalStorageDirectory(),
				"myimage");
		// The camera writes into this folder, so it must exist.
		appDir.mkdirs();

		// A millisecond timestamp name keeps captures from overwriting each other unless two start
		// in the same millisecond.
		File temp = new File(appDir, String.valueOf(System.currentTimeMillis())
				+ ".jpg");
		capturePath = temp.getPath();
		// With EXTRA_OUTPUT the camera writes to this file, so the result Intent is not read; the
		// stored path is used instead.
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp));
		// Request code 0 is the value onActivityResult checks for.
		PublishedActivity.this.startActivityForResult(cameraIntent, 0);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		case 0:
			// A photo is recorded only if the capture succeeded and fewer than 8 paths are held,
			// the same cap of 8 as the album.
			if (BitmapUtils.paths.size() < 8 && resultCode == RESULT_OK) {
				BitmapUtils.paths.add(capturePath);
			}

			break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved because the activity can be destroyed while the camera is in front, which would
		// otherwise lose the path.
		outState.putString("capturePath", capturePath);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only a non-null saved path replaces the empty default.
		if (savedInstanceState != null
				&& savedInstanceState.getString("capturePath") != null) {
			capturePath = savedInstanceState.getString("capturePath");
		}
		setContentView(R.layout.activity_selectimg);
		initViews();
	}

	@Override
	protected void onRestart() {
		// onRestart runs when the activity comes back after being stopped, for example after the
		// camera closes, so the grid picks up any path added in onActivityResult.
		gridAdapter.refresh();
		super.onRestart();
	}
}
