/*
 * Shows repair revenue rows for the company, team and road filters passed in the Intent. onCreate
 * reads those filters into params, then initViews loads the rows synchronously from
 * RepairRevenueProvider, turns each into a key-value map and hands the list to
 * MaintenanceSelAdapter together with the hasXiangxi flag. A total section toggles through
 * MaintenanceSelToggleListener. dispatchTouchEvent watches every touch and feeds a VelocityTracker
 * that is created lazily and recycled on up or cancel. A fast swipe to the right closes the
 * screen.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import com.ab.activity.AbActivity;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.MaintenanceSelAdapter;
import com.zalmevik.qdbusoffice.model.RevenueDailyInfo;
import com.zalmevik.qdbusoffice.sample.RepairRevenueProvider;
import com.zalmevik.qdbusoffice.util.TouchLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaintenanceSelActivity extends AbActivity {

	private ListView listView;
	private MaintenanceSelAdapter adapter;
	private Intent intent;
	/**
	 * Filled by readIntentParams and passed to the provider; it has to be populated before
	 * loadData runs.
	 */
	private HashMap<String, String> params = null;
	private boolean hasDetail;
	private RepairRevenueProvider task = new RepairRevenueProvider();
	private List<Map<String, Object>> dataList = null;
	TableLayout totalTable;
	ImageButton iconButton;
	private RelativeLayout totalLayout;
	private float downX = 0;
	private VelocityTracker velocityTracker;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maintenancesel_select);
		intent = getIntent();
		params = new HashMap<String, String>();
		readIntentParams();
		initViews();
		bindListeners();
	}

	private void readIntentParams() {
		// 取出Intent传递过来的参数
		params.put("spincompany", intent.getStringExtra("spincompany")
				.toString());
		params.put("spinteam", intent.getStringExtra("spinteam").toString());
		params.put("spinroad", intent.getStringExtra("spinroad").toString());
		hasDetail = intent.getBooleanExtra("hasXiangxi", false);
	}
	private void trackVelocity(MotionEvent event) {
		// After recycleTracker sets the field to null, the next event obtains a fresh tracker.
		if (null == velocityTracker)
			velocityTracker = VelocityTracker.obtain();
		this.velocityTracker.addMovement(event);
	}
	private void initViews() {
		// 设置适配器
		listView = (ListView) findViewById(R.id.op_list_view);

		// Loads data on the calling thread during onCreate, after readIntentParams has filled
		// params.
		dataList = loadData();
		adapter = new MaintenanceSelAdapter(this, dataList, hasDetail);

		listView.setAdapter(adapter);
		// 合计按钮
		totalLayout = (RelativeLayout) findViewById(R.id.heji_btn);
		totalTable = (TableLayout) findViewById(R.id.ll_heji_table);
		iconButton = (ImageButton) findViewById(R.id.img_btn_icon);
	}

	private void bindListeners() {
		// 合计按钮监听器
		totalLayout.setOnClickListener(new MaintenanceSelToggleListener(this));
	}

	private List<Map<String, Object>> loadData() {

		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		List<RevenueDailyInfo> list;
		try {
			// If the provider throws, the exception is printed and an empty list is returned; a
			// failure partway through the loop keeps the rows already added.
			list = task.getRevenueDailyInfos(params);
			for (int i = 0; i < list.size(); i++) {
				RevenueDailyInfo revenue = list.get(i);

				Map<String, Object> map = new HashMap<String, Object>();
				// These map keys are the names the adapter is handed, so renaming one here must be
				// matched wherever the adapter reads the maps.
				map.put("id", revenue.getId());
				map.put("op_jb", revenue.getOpjb());
				map.put("re_income", revenue.getRe_income());
				map.put("re_yl", revenue.getRe_yl());
				map.put("re_icsr", revenue.getRe_icsr());
				map.put("re_cgl", revenue.getRe_cgl());
				map.put("re_dkylbl", revenue.getRe_dkylbl());
				map.put("re_xjsrbl", revenue.getRe_xjsrbl());
				map.put("re_yrspxj", revenue.getRe_yrspxj());
				map.put("re_yrspyl", revenue.getRe_yrspyl());
				map.put("re_wrspxj", revenue.getRe_wrspxj());
				// Inserting at index i is the same as appending, because i always equals
				// data.size() at this point.
				data.add(i, map);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
	private void recycleTracker() {
		// Relies on a tracker existing; dispatchTouchEvent calls trackVelocity before it can reach
		// this.
		this.velocityTracker.recycle();
		this.velocityTracker = null;
	}
	private int getAbsVelocityX() {
		this.velocityTracker.computeCurrentVelocity(1000);
		int i = (int) this.velocityTracker.getXVelocity();
		return Math.abs(i);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Tracking happens before super dispatch, so the tracker also records events that child
		// views consume.
		trackVelocity(ev);
		TouchLogger.logTouch(ev, "Activity", "dispatchTouchEvent");
		boolean isConsumed = super.dispatchTouchEvent(ev);
		TouchLogger.logResult(isConsumed, "Activity", "dispatchTouchEvent");
		// Masking removes the pointer-index bits, so multi-touch pointer actions fall through to
		// default.
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getRawX();
			break;
		case MotionEvent.ACTION_MOVE:
			// 向右快速滑动时关闭页面
			int velocity = getAbsVelocityX();
			// Example: a finger 250 px right of its down point moving at 2500 px/s closes the
			// screen. A leftward move makes the difference negative and never closes it.
			if (ev.getRawX() - downX > 220 && velocity > 2000)
				this.finish();
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			// Recycling on both up and cancel releases the tracker at the end of every gesture.
			recycleTracker();
			break;
		default:
			break;
		}
		// The result of super is returned unchanged, so the swipe check never consumes events.
		return isConsumed;
	}
	/**
	 * 标题栏左侧按钮(返回按钮)
	 * 
	 * @param v
	 */
	public void ib_left_OnClick(View v) {
		try {// 按钮事件
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 标题栏右侧按钮
	 * 
	 * @param v
	 */
	public void ib_right_OnClick(View v) {
		try {
			finish();// 跳转至首页
			Intent intent = new Intent();
			intent.setClass(this, MainActivity.class);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
