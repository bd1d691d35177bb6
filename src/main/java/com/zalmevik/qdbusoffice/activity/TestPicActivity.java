/*
 * Lists the device's image buckets in a grid so that one can be picked. loadData gets the bucket
 * list from the ImageBucketManager singleton and decodes a placeholder bitmap. bindViews then
 * hands the list to the adapter and sets the item and close listeners, so loadData must come
 * first.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.util.List;

public class TestPicActivity extends Activity {

	GridView gridView;
	ImageBucketAdapter gridAdapter;
   /**
    * Public and static, so it can be reached without a reference to this activity; each onCreate
    * decodes it again and replaces it.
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
		gridAdapter = new ImageBucketAdapter(TestPicActivity.this, dataList);
		gridView.setAdapter(gridAdapter);
		// The bucket's images go to ImageGridActivity in the intent, and this screen closes.
		gridView.setOnItemClickListener(new TestPicItemClickListener(this));
		finishView.setOnClickListener(new TestPicCloseListener(this));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_bucket);
		loadData();
		bindViews();
	}

}
