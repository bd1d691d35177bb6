/*
 * Displays one monitoring feedback entry: a text line from the "mon_tvname" extra and a horizontal
 * row of images. onCreate hides the title bar and then calls initViews. initViews builds the image
 * display options and reads the extras. For each URL in imageUrls, it adds an ImageView whose
 * click listener receives the whole URL list, and the shared ImageLoader fills the view. The
 * title-bar handlers either close the screen or close it and open MainActivity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.view.titlebar.AbTitleBar;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MonitorFeedbackDetailActivity extends AbActivity {
	private AbTitleBar titleBar;
	private ProgressDialog progressDialog = null;
	private String feedbackId;
	private ImageView imageView;
	private TextView feedbackText;
	private String tvName;
	private String feedbackTime;
	private String imageUrl;
	private List<String> imageUrls=new ArrayList<String>();
	private LinearLayout imageContainer;
	
	private ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions imageOptions;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monitorfeedbackdetail);

		titleBar = getTitleBar();
		titleBar.setVisibility(View.GONE);

		initViews();
	}

	private void initViews() {
		// Sets one drawable to show while an image loads, another for an empty URI and another for
		// a failed load. Images are cached in memory and on disk, so repeat views can reuse them.
		imageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.ic_launcher) 
		.showImageForEmptyUri(R.drawable.play)  
		.showImageOnFail(R.drawable.photo_image) 
		.cacheInMemory(true) 
		.cacheOnDisk(true)  
		.build();
		imageContainer= (LinearLayout)findViewById(R.id.imglin);
	    
	    Intent intent = getIntent();
	    feedbackId = intent.getStringExtra("id");
	    tvName = intent.getStringExtra("mon_tvname");
	    feedbackTime = intent.getStringExtra("mon_time");
	    imageUrl = intent.getStringExtra("imageurl");
	    feedbackText = (TextView)findViewById(R.id.mon_fknr);
	    feedbackText.setText(tvName);
	    // The images shown come from these list entries, not from the "imageurl" extra read above.
	    imageUrls.add("http://203.0.113.20/o2o/responsive_design/12.jpg");
	    imageUrls.add("http://203.0.113.20/o2o/responsive_design/12.jpg");
	    // Each pass creates a new ImageView, so afterwards the imageView field holds only the last
	    // one. Every click listener gets the full URL list rather than an index.
	    for (int i=0;i<imageUrls.size();i++){
	    	imageView = new ImageView(this);
	    	imageView.setOnClickListener(new FeedbackImageClickListener(this, imageUrls));
	    	imageLoader.displayImage(imageUrls.get(i).toString(), imageView,imageOptions);
	    	imageContainer.addView(imageView);
	    }

	}
	
	public void ib_left_OnClick(View v){
		try{
			finish();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	public void ib_right_OnClick(View v){
		try{
			finish();
			Intent intent=new Intent();
			intent.setClass(MonitorFeedbackDetailActivity.this, MainActivity.class);
			startActivity(intent);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

}
