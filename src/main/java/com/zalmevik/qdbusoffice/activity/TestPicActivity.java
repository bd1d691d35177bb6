package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.util.List;

public class TestPicActivity extends Activity {

	GridView gridView;
	TestPicGridAdapter gridAdapter;
   /**
    * Static, so the bitmap outlives this activity and is replaced each time loadData runs.
    */
   public static Bitmap loadingBitmap;
	TextView finishView;
   ImageBucketManager helper;

	List<ImageBucket> dataList;


	private void loadData() {
		helper = ImageBucketManager.getInstance();
		helper.init(getApplicationContext());
	  dataList = helper.getBucketList(false);
		loadingBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.icon_addpic_unfocused);
	}


	private void bindViews() {
		finishView = (TextView) findViewById(R.id.qx2);
		gridView = (GridView) findViewById(R.id.gridview);
		gridAdapter = new TestPicGridAdapter(TestPicActivity.this, dataList);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long arg3) {
				List<ImageItem> silist=	gridAdapter.getList().get(position).imageList;
				// The chosen bucket's images go through a static field, not the intent, and must
				// be set before startActivity.
				ActivityBridge.imageList=silist;
				Intent intent = new Intent(TestPicActivity.this,TestPicGridActivity.class);
				intent.putExtra(ExtraKey.IMG_BUNDLE_NAME,gridAdapter.getList().get(position).bucketName);
				startActivity(intent);
				// This screen closes once the next one is started.
				finish();
			}
		});

		finishView.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				finish();

			}

		});
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_bucket);
		// Must precede bindViews, which builds the adapter from dataList.
		loadData();
		bindViews();
	}

}
