/*
 * Shows revenue rows for the company, team and road passed in the launching Intent, and closes
 * itself on a fast rightward swipe. onCreate copies the extras into the shared hashMap. initViews
 * queries ViolationRevenueProvider with that map and hands the rows and the hasXiangxi flag to
 * ViolationsBusAdapter, and bindListeners attaches the toggle to the total row. dispatchTouchEvent
 * feeds every touch into one VelocityTracker, which is created on demand and released on UP or
 * CANCEL. It also compares the finger's raw X with the position recorded on DOWN.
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
import com.zalmevik.qdbusoffice.adapter.ViolationsBusAdapter;
import com.zalmevik.qdbusoffice.model.RevenueDailyInfo;
import com.zalmevik.qdbusoffice.sample.ViolationRevenueProvider;
import com.zalmevik.qdbusoffice.util.TouchLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViolationsBusActivity extends AbActivity {
	
	/**
	 * Created lazily by trackVelocity and recycled at the end of each gesture, so it is null
	 * between gestures.
	 */
	private VelocityTracker velocityTracker;
	private HashMap<String, String> hashMap = null;
	private ViolationRevenueProvider revenueQuery = new ViolationRevenueProvider();;
	private List<Map<String, Object>> dataList = null;
	private ViolationsBusAdapter adapter = null;
	/**
	 * Raw screen X of the last ACTION_DOWN; the swipe test measures rightward travel from here.
	 */
	private float downX = 0;
	private ListView listView;
	private RelativeLayout hejiButton;
	TableLayout hejiTable;
	ImageButton iconButton;
	private Intent intent;
	private boolean hasDetail;

	/**
	 * Copies the three selector values into hashMap, whose keys serve as the query parameters.
	 * hashMap must already exist; onCreate creates it just before this call.
	 */
	private void readIntentExtras() {
		hashMap.put("spincompany", intent.getStringExtra("spincompany")
				.toString());
		hashMap.put("spinteam", intent.getStringExtra("spinteam").toString());
		hashMap.put("spinroad", intent.getStringExtra("spinroad").toString());
		hasDetail = intent.getBooleanExtra("hasXiangxi", false);
	}

	private void trackVelocity(MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
	}

	/**
	 * Rows are loaded here, so hashMap and hasDetail must already be filled. The total-row views
	 * are also found here, and bindListeners depends on hejiButton being set.
	 */
	private void initViews() {
		listView = (ListView) findViewById(R.id.op_list_view);
		dataList = loadRevenueRows();
		adapter = new ViolationsBusAdapter(ViolationsBusActivity.this, dataList, hasDetail);
		listView.setAdapter(adapter);
		// 点击展开详情按钮
		hejiButton = (RelativeLayout) findViewById(R.id.heji_btn);
		hejiTable = (TableLayout) findViewById(R.id.ll_heji_table);
		iconButton = (ImageButton) findViewById(R.id.img_btn_icon);
	}

	private void bindListeners() {
		hejiButton.setOnClickListener(new ToggleVisibilityListener(this));
	}
	
	/**
	 * Flattens each RevenueDailyInfo into a map whose keys the adapter reads. Any exception is
	 * printed and the rows collected so far are returned: a failure on the third record yields two
	 * rows, and a failing query yields an empty list, never null.
	 */
	private List<Map<String, Object>> loadRevenueRows() {
		List<Map<String, Object>> listObject = new ArrayList<Map<String, Object>>();
		try {
			List<RevenueDailyInfo> infos = revenueQuery
					.getRevenueDailyInfos(hashMap);
			for (int i = 0; i < infos.size(); i++) {
				RevenueDailyInfo ben = infos.get(i);
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", ben.getId());
				map.put("op_jb", ben.getOpjb());
				map.put("re_income", ben.getRe_income());
				map.put("re_yl", ben.getRe_yl());
				map.put("re_icsr", ben.getRe_icsr());
				map.put("re_cgl", ben.getRe_cgl());
				map.put("re_dkylbl", ben.getRe_dkylbl());
				map.put("re_xjsrbl", ben.getRe_xjsrbl());
				map.put("re_yrspxj", ben.getRe_yrspxj());
				map.put("re_yrspyl", ben.getRe_yrspyl());
				map.put("re_wrspxj", ben.getRe_wrspxj());
				listObject.add(map);
			}
			return listObject;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listObject;
	}
	
	/**
	 * Only reached from ACTION_UP or ACTION_CANCEL, after trackVelocity has run for that same
	 * event, so the tracker is non-null here. Clearing it makes the next gesture obtain a fresh
	 * one.
	 */
	private void recycleVelocityTracker() {
		velocityTracker.recycle();
		velocityTracker = null;
	}

	/**
	 * A unit of 1000 gives pixels per second. The absolute value drops the direction, which the
	 * caller checks separately through the X offset.
	 */
	private int getHorizontalVelocity() {
		velocityTracker.computeCurrentVelocity(1000);
		int velocityX = (int) velocityTracker.getXVelocity();
		return Math.abs(velocityX);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		trackVelocity(event);
		TouchLogger.log(event, "Activity", "dispatchTouchEvent");
		boolean result = super.dispatchTouchEvent(event);
		TouchLogger.log(result, "Activity", "dispatchTouchEvent");
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getRawX();
			break;
		case MotionEvent.ACTION_MOVE:
			int velocity = getHorizontalVelocity();
			float currentX = event.getRawX();
			// Both thresholds must hold. A move 250 px to the right at 2500 px/s finishes the
			// activity, and 250 px at 1500 px/s does not. Any leftward move gives a negative
			// offset and never finishes it.
			if (currentX - downX > 220 && velocity > 2000) {
				this.finish();
			}
			break;

		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			recycleVelocityTracker();
			break;
		}
		return result;
	}
	
	public void ib_left_OnClick(View v) {
		try {
			this.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * finish only marks this activity to close, so the lines after it still run and MainActivity
	 * is started.
	 */
	public void ib_right_OnClick(View v) {
		try {
			this.finish();
			Intent in = new Intent();
			in.setClass(ViolationsBusActivity.this, MainActivity.class);
			startActivity(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.violationsbus_select);
		intent = this.getIntent();
		hashMap = new HashMap<String, String>();
		readIntentExtras();
		initViews();
		bindListeners();
	}
}
