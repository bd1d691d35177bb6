/*
 * Shows one news item taken from intent extras and records it as read in the local GongGao table.
 * onCreate must assign app before initViews, because initViews reads app.direction. initViews
 * fills the title, publisher, time and HTML body, then inserts a row with Title set to the news
 * ID, CardID set to app.direction and Status set to 1. NewsListFragment looks up the same Title
 * and CardID pair to decide an item's read mark.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.cyrobex.db.GongGaoDao;
import com.cyrobex.main.MainActivity;
import com.cyrobex.model.GongGao;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;

public class NewsDetailActivity extends AbActivity {
	
	private TextView newsTitle;//新闻标题
	private WebView newsContent;//新闻内容
	private TextView newsTime;//新闻时间
	private TextView publish;//新闻发布人
		
	private MyApplication app;
	private String Publish = "";//发布人	
	private void initViews(){
		publish = (TextView) findViewById(R.id.txt_fabu);
		newsTitle = (TextView) findViewById(R.id.news_title);
		newsContent = (WebView) findViewById(R.id.news_content);
		newsTime = (TextView) findViewById(R.id.news_datetime);
		
		newsTitle.setText(getIntent().getStringExtra("newsTitle"));
		Publish = getIntent().getStringExtra("newDetial");
		publish.setText("发布人: "+ Publish);
		newsTime.setText("发布时间:  "+getIntent().getStringExtra("datetime"));
		// The HTML body is loaded with an empty base URL, UTF-8 encoding and a null history URL.
		newsContent.loadDataWithBaseURL("",getIntent().getStringExtra("newsContent") , "text/html","utf-8", null);
		GongGaoDao gongGaoDao = new GongGaoDao(this);
		GongGao gongGao = new GongGao();		
		// The news ID is stored in the Title column, so it matches the "Title = ? and CardID = ?"
		// lookup the list uses.
		gongGao.setTitle(getIntent().getStringExtra("ID"));
		gongGao.setTime(getIntent().getStringExtra("datetime"));
		gongGao.setCardID(app.direction);
		gongGao.setStatus(1);
		// The writable database is opened just before the insert and closed right after. The
		// insert runs every time this screen opens.
		gongGaoDao.startWritableDatabase(true);
		gongGaoDao.insert(gongGao);
		gongGaoDao.closeDatabase();
	}
	
	
	
	public void ib_left_OnClick(View v){//返回上一页
		try{
			finish();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	public void ib_right_OnClick(View v){//加跳转
		try{
			finish();
			Intent intent=new Intent();
			intent.setClass(NewsDetailActivity.this, MainActivity.class);
			startActivity(intent);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_detail_layout);
		
		app = (MyApplication) getApplicationContext();
		initViews();
		

	}


	

}
