/*
 * 配车排班 screen: onCreate sets the layout, stores the context, application and AbHttpUtil instance,
 * and takes the query date from the "querydate" extra, falling back to today. The date is shown in
 * the title, and the empty-text and list views are looked up. onResume and onPause only call
 * through to AbActivity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.sample.ReadyBusMapper;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 配车排班activity
 * 
 */
public class ReadyBusDetailActivity extends AbActivity {

	private ListView listView;
	private AbPullToRefreshView pullRefreshView = null;
	/**
	 * Starts at 1; nothing in this class changes it.
	 */
	private int page = 1;
	private ReadyBusMapper dataService = new ReadyBusMapper();
	private TextView titleText;
	private String queryDate;
	private TextView emptyText;
	private AbHttpUtil httpUtil = null;
	private SimpleDateFormat dateFormat;
	private MyApplication app;

	/**
	 * 返回响应的方法
	 */
	public void ib_left_OnClick(View v) {
		try {
			finish();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 跳转到主页
	 */
	public void ib_right_OnClick(View v) {
		try {
			finish();

			Intent intent = new Intent();
			intent.setClass(this, MainActivity.class);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set to this activity in onCreate and used to obtain the AbHttpUtil instance.
	 */
	private Context context;

	/**
	 * 生命周期控制方法
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ready_bus_detail_layout);
		context = this;
		// abApplication comes from AbActivity; the cast requires it to be a MyApplication.
		app = (MyApplication) this.abApplication;
		httpUtil = AbHttpUtil.getInstance(context);
		// 日期格式
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Intent intent = getIntent();
		queryDate = intent.getStringExtra("querydate");
		// A missing or empty extra falls back to today, formatted as yyyy-MM-dd, so the title
		// always shows a date.
		if (queryDate == null || queryDate.equals("")) {
			queryDate = dateFormat.format(new Date());
		}
		emptyText = (TextView) findViewById(R.id.txt_nodatadf);
		titleText = (TextView) findViewById(R.id.tv_title);
		// Example: a querydate of 2-digit-month form X gives the title 配车排班 (X), with a space
		// before the bracket.
		titleText.setText("配车排班" + " (" + queryDate + ")");
		listView = (ListView) findViewById(R.id.h_list_view);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

}
