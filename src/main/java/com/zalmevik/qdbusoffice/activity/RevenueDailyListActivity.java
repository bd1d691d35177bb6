/*
 * Shows the daily revenue rows for the company, team and route passed in the launching intent.
 * onCreate creates queryParams, initParams copies the three extras and the hasXiangxi flag into
 * it, initViews loads the rows through RevenueDailyProvider and sets up the totals panel
 * animations, and bindListeners wires the row clicks and the totals toggle; this order matters
 * because each step uses what the step before it set. dispatchTouchEvent also feeds every touch
 * into a VelocityTracker, so a fast rightward swipe anywhere on the screen closes it. The tracker
 * is obtained lazily and released on finger-up, cancel or destroy.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.RevenueDailyAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.sample.RevenueDailyProvider;
import com.zalmevik.qdbusoffice.model.RevenueDailyInfo;
import com.zalmevik.qdbusoffice.util.DensityUtil;
import com.zalmevik.qdbusoffice.util.TouchLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @title 营收日报信息
 * 
 */
public class RevenueDailyListActivity extends AbActivity {
	private ListView listView;
	/** 列表数据适配器 */
	private RevenueDailyAdapter adapter;

	private RelativeLayout heijiButton;

	private Intent intent;
	/**
	 * Null until onCreate creates it, which must happen before initParams writes into it.
	 */
	private HashMap<String, String> queryParams = null;
	private boolean hasDetail;

	private RevenueDailyProvider dataDao = new RevenueDailyProvider();

	/** 营收日报列表数据，见营收实体类 */
	List<Map<String, Object>> dataList = null;

	private void initParams() {
		queryParams
				.put("spincompany", intent.getStringExtra("spincompany").toString());
		queryParams.put("spinteam", intent.getStringExtra("spinteam").toString());
		queryParams.put("spinroad", intent.getStringExtra("spinroad").toString());
		// Defaults to false when the extra is absent; the adapter receives it, so it decides per
		// list whether detail is enabled.
		hasDetail = intent.getBooleanExtra("hasXiangxi", false);
	}

	private VelocityTracker velocityTracker;

	/**
	 * Obtains a tracker only when none is held, so a new gesture after a release starts a fresh
	 * one.
	 */
	private void trackVelocity(MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
	}

	/** 初始化界面,合计项 */
	private void initViews() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		float y = dm.heightPixels;
		// The totals panel slides by 180 dp converted to pixels for this screen, so the motion
		// distance looks the same across densities.
		float pos = DensityUtil.dipToPx(this, 180.0F);
		Log.d("float", pos + "|||" + 0.0F);

		listView = (ListView) this.findViewById(R.id.op_list_view);
		dataList = loadData();

		// Uses queryParams and hasDetail, so it only works after initParams has run.
		adapter = new RevenueDailyAdapter(this, dataList, hasDetail);
		listView.setAdapter(adapter);

		heijiButton = (RelativeLayout) this.findViewById(R.id.heji_btn);
		hejiTable = (TableLayout) this.findViewById(R.id.ll_heji_table);

		hejiText = (TextView) this.findViewById(R.id.ll_heji);

		// showAnim moves the panel up from pos pixels below its place to its place; hideAnim does
		// the reverse. Each takes 1000 ms.
		showAnim = new TranslateAnimation(0, 0, pos, 0);
		showAnim.setDuration(1000);
		hideAnim = new TranslateAnimation(0, 0, 0, pos);
		hideAnim.setDuration(1000);
	}
	
	TranslateAnimation showAnim;
	TranslateAnimation hideAnim;

	TableLayout hejiTable;
	TextView hejiText;

	/**
	 * True at start, meaning the totals panel is taken to be showing when the screen opens.
	 */
	boolean panelVisible = true;

	/** 绑定相应事件监听 */
	private void bindListeners() {
		// 启用明细
		listView.setOnItemClickListener(new RevenueItemClickListener(this));

		heijiButton.setOnClickListener(new ConditionToggleListener(this));
	}

	/**
	 * 加载某一营收日报信息列表
	 */
	private List<Map<String, Object>> loadData() {
		// Created outside the try, so any failure while querying or mapping still yields a
		// non-null list, possibly empty or partial.
		List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
		try {
			List<RevenueDailyInfo> queryRevenueDailyInfo = dataDao
					.queryRevenueDailyInfo(queryParams);
			Map<String, Object> map;
			RevenueDailyInfo revenueDailyInfo;
			for (int i = 0; i < queryRevenueDailyInfo.size(); i++) {
				revenueDailyInfo = queryRevenueDailyInfo.get(i);
				map = new HashMap<String, Object>();
				// Each map key is what the list row reads for that value; changing a key here
				// means changing it where rows are bound.
				map.put("id", revenueDailyInfo.getId());
				map.put("op_jb", revenueDailyInfo.getOpjb());
				map.put("re_income", revenueDailyInfo.getRe_income());
				map.put("re_yl", revenueDailyInfo.getRe_yl());
				map.put("re_icsr", revenueDailyInfo.getRe_icsr());
				map.put("re_cgl", revenueDailyInfo.getRe_cgl());
				map.put("re_dkylbl", revenueDailyInfo.getRe_dkylbl());
				map.put("re_xjsrbl", revenueDailyInfo.getRe_xjsrbl());
				map.put("re_yrspxj", revenueDailyInfo.getRe_yrspxj());
				map.put("re_yrspyl", revenueDailyInfo.getRe_yrspyl());
				map.put("re_wrspxj", revenueDailyInfo.getRe_wrspxj());
				dataList.add(map);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dataList;
	}

	private MyApplication app;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.revenue_daily_select);

		app = (MyApplication) getApplication();
		intent = getIntent();
		// Must exist before initParams runs, since that method writes into it without checking.
		queryParams = new HashMap<String, String>();
		// 初始化传过来的值
		initParams();

		initViews();
		bindListeners();
	}

	public void ib_left_OnClick(View v) {
		try {
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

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
	 * Assumes the tracker exists; callers either have just added an event or, as in onDestroy,
	 * check for null first.
	 */
	private void releaseTracker() {
		velocityTracker.recycle();
		velocityTracker = null;
	}

	private float downX = 0;
	private float downY = 0;

	/**
	 * Units of 1000 give pixels per second. The absolute value drops direction, which is checked
	 * separately through the displacement from downX.
	 */
	private int getAbsXVelocity() {
		velocityTracker.computeCurrentVelocity(1000);
		return Math.abs((int) velocityTracker.getXVelocity());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		trackVelocity(ev);

		TouchLogger.logEvent(ev, "Activity", "dispatchTouchEvent");
		// The event goes to the views first, and the swipe check afterwards never changes the
		// returned result, so list scrolling and clicks still work during a swipe.
		boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
		TouchLogger.logResult(dispatchTouchEvent, "Activity", "dispatchTouchEvent");

		switch (ev.getAction()) {

		case MotionEvent.ACTION_DOWN:
			downX = ev.getRawX();
			downY = ev.getRawY();
			break;
		// Example: finger down at rawX 100 and now at 350 gives x = 250, which is over 220; at
		// 12000 px/s, which is over 10000, the screen closes. A leftward swipe gives a negative x
		// and never closes it.
		case MotionEvent.ACTION_MOVE:
			// 快速右滑时关闭页面
			int xVelocity = getAbsXVelocity();
			float x = ev.getRawX() - downX;

			if (x > 220 && xVelocity > 10000) {
				this.finish();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// After release the field is null; trackVelocity at the top of the next event obtains
			// a new tracker.
			releaseTracker();
			break;
		}

		return dispatchTouchEvent;
	}

	@Override
	protected void onDestroy() {
		// The tracker is usually already released by the last finger-up, so it is only recycled
		// here if a gesture was still in progress.
		if (velocityTracker != null) {
			releaseTracker();
		}
		super.onDestroy();
	}

}
