/*
 * Shows one rule's title, publisher, publish time and HTML body, all taken from the launching
 * Intent's extras. It then stores a GuiZhang row with status 1 for that rule and the current
 * app.direction. RulesListFragment later reads that status back as the rule's read flag. onCreate
 * must set the layout and fetch the application object before loadRule, because loadRule looks up
 * views and reads app.direction.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.cyrobex.db.GuiZhangDao;
import com.cyrobex.main.MainActivity;
import com.cyrobex.model.GuiZhang;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;

public class RulesDetailActivity extends AbActivity {
	/** 标题 */
	private TextView titleView;

	/** 内容Web */
	private WebView contentView;
	private TextView datetimeView;
private TextView publisherView;
	private MyApplication app;

	/**
	 * 加载数据
	 */
	private void loadRule() {
		publisherView = (TextView) findViewById(R.id.txt_fabu22);
		titleView = (TextView) findViewById(R.id.rules_title);
		contentView = (WebView) findViewById(R.id.rules_content);

		datetimeView = (TextView) findViewById(R.id.rules_datetime);

		titleView.setText(getIntent().getStringExtra("rulesTitle"));

		publisherView.setText("发布人:"+getIntent().getStringExtra("faburen"));
				
		
		datetimeView.setText("发布时间:  "
				+ getIntent().getStringExtra("rulesdatetime"));
				
		// The body extra is rendered as HTML decoded as UTF-8, so it may carry markup rather than
		// plain text.
		contentView.loadDataWithBaseURL(
				"",
				getIntent().getStringExtra("rulesContent"), "text/html",
				"utf-8", null);
		
		GuiZhangDao dao=new GuiZhangDao(this);
		GuiZhang gz=new GuiZhang();
		// The rule's ID goes into the Title column; RulesListFragment matches on Title = rule ID
		// and CardID = app.direction, so both values must stay in step with that query.
		gz.setTitle(getIntent().getStringExtra("ID"));
		gz.setTime(getIntent().getStringExtra("rulesdatetime"));
		gz.setCardID(app.direction);
		gz.setStatus(1);
		// The database is opened for writing only around the single insert and closed right after
		// it.
		dao.startWritableDatabase(true);
		dao.insert(gz);
		dao.closeDatabase();
	}

	

	/**
	 * 点击左上方按钮
	 * 
	 * @param view
	 */
	public void ib_left_OnClick(View view) {
		try {

			finish();
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/**
	 * 点击右上方按钮
	 * 
	 * @param view
	 */
	public void ib_right_OnClick(View view) {
		try {

			finish(); // 结束当前的activity

			// finish only marks this activity to close, so the code below still runs and
			// MainActivity opens in its place.
			Intent intent = new Intent();

			intent.setClass(RulesDetailActivity.this, MainActivity.class);

			startActivity(intent);

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rules_detail_layout);
		
		app = (MyApplication) getApplicationContext();

		loadRule();
	}

	
}
