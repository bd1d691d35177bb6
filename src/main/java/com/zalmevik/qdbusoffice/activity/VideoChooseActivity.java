/*
 * Shows a full-screen, untitled list of videos to choose from. The list is the static one that
 * VideoPlayerActivity fills from the media store, so its entries come from that activity's last
 * scan. The adapter and the item click listener are built with this activity, whose videoList and
 * inflater fields are package-visible.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zalmevik.qdbusoffice.R;

import java.util.LinkedList;

/**
 * 选择视频界面
 */
public class VideoChooseActivity extends Activity {

    LayoutInflater inflater;
    LinkedList<VideoEntry> videoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          /* 去除标题栏 */
          this.requestWindowFeature(Window.FEATURE_NO_TITLE);
          this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
          setContentView(R.layout.dialog);
          videoList=VideoPlayerActivity.videoList;
          inflater = this.getLayoutInflater();
        
      ImageButton imgBtn = (ImageButton) findViewById(R.id.cancel);
      imgBtn.setOnClickListener(new VideoChooseCloseListener(this));

      ListView lv = (ListView) findViewById(R.id.list);
      ListAdapter adapter = new VideoListAdapter(this);
      lv.setAdapter(adapter); 
      lv.setOnItemClickListener(new VideoItemClickListener(this));
      lv.requestFocus(); 
    } 
}
