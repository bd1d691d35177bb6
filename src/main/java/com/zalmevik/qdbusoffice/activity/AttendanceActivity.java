/*
 * Activity that shows attendance rows passed in by the launching intent and closes itself on a
 * fast rightward swipe. initView reads a serialized list of String arrays and a gs code from the
 * intent. It converts the rows through OperatingMapper into maps keyed by op_* names and hands
 * them, with gsCode, to AttendanceAdapter. dispatchTouchEvent feeds every event to a
 * VelocityTracker that is obtained on first use and records the x position on down. It checks
 * distance and speed on each move and recycles the tracker on up or cancel, so each gesture gets a
 * fresh tracker.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.titlebar.AbTitleBar;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.AttendanceAdapter;
import com.zalmevik.qdbusoffice.model.OperatingModel;
import com.zalmevik.qdbusoffice.sample.OperatingMapper;
import com.zalmevik.qdbusoffice.util.TouchLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceActivity extends AbActivity {
	private AbTitleBar titleBar;
	TableLayout opTable;
	private List<String[]> attendanceRows;
	private List<Map<String, Object>> attendanceItems;
	private AttendanceAdapter adapter;
	private ListView listView;
	private TextView titleText;

	private AbPullToRefreshView pullView = null;
	private List<Map<String, Object>> dataList = null;
	private int pageIndex = 1;
	private String gsCode = "";

	private OperatingMapper operatingMapper = new OperatingMapper();

	private int offset = 0;
	private int pageSize = 20;
	private int pageOffset = 0;
	private VelocityTracker velocityTracker;

	private float downX = 0;
	private static int minSwipeDistance = 150;

	/**
	 * Each parsed OperatingModel becomes one map with seven keys. If parsing throws, an empty list
	 * is returned; if a getter throws mid-loop, the maps built so far are returned.
	 */
	private List<Map<String, Object>> toMaps(List<String[]> listOM) {
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		try {
			List<OperatingModel> models = operatingMapper
					.parseOperatingModels(listOM);

			for (int i = 0; i < models.size(); i++) {
				OperatingModel oModel = models.get(i);
				Map<String, Object> opMap = new HashMap<String, Object>();
				opMap.put("id", oModel.getId());
				opMap.put("op_jb", oModel.getOpjb());
				opMap.put("op_pc", oModel.getOppc());
				opMap.put("op_lc", oModel.getOplc());
				opMap.put("op_jh", oModel.getOpjh());
				opMap.put("op_wc", oModel.getOpwc());
				opMap.put("op_ys", oModel.getOpys());
				result.add(opMap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private void initView() {
		Intent intent = getIntent();
		// Unchecked cast: the "listom" extra must hold a List of String arrays.
		attendanceRows = (List<String[]>) intent.getSerializableExtra("listom");
		gsCode = intent.getStringExtra("gs");
		System.out.println("得到的initView里的gs是:"+gsCode);
		titleText = (TextView) findViewById(R.id.op_jbtv);
		opTable = (TableLayout) findViewById(R.id.op_table);
		titleText.setOnClickListener(new AttendanceToggleClickListener(this));
		listView = (ListView) findViewById(R.id.op_list_view);
		attendanceItems = new ArrayList<Map<String, Object>>();
		// attendanceItems is a new list filled from the converted rows, and the adapter is built
		// on that list.
		attendanceItems.addAll(toMaps(attendanceRows));
		adapter = new AttendanceAdapter(this, attendanceItems, gsCode);
		listView.setAdapter(adapter);
		

	}
	
	private void addMovement(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
	}

	private void recycleTracker() {
		velocityTracker.recycle();
		velocityTracker = null;
	}

	/**
	 * computeCurrentVelocity(1000) yields pixels per second; the sign is dropped here, so
	 * direction is judged only by the position test in dispatchTouchEvent.
	 */
	private int computeXVelocity() {
		velocityTracker.computeCurrentVelocity(1000);
		int xVelocity = (int) velocityTracker.getXVelocity();
		return Math.abs(xVelocity);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		addMovement(ev);
		TouchLogger.logTouch(ev, "Activity", "dispatchTouchEvent");
		// The event goes through normal dispatch first, so child views receive it whatever the
		// swipe test decides, and that dispatch result is returned unchanged.
		boolean result = super.dispatchTouchEvent(ev);
		TouchLogger.logTouch(result, "Activity", "dispatchTouchEvent");
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:           
			downX = ev.getRawX();           
			break;
		case MotionEvent.ACTION_MOVE:           
			int xVelocity = computeXVelocity();         
			float upX = ev.getRawX();               
			// Closes when the finger is more than 220 px right of the down point and moving faster
			// than 2000 px/s. For example, down at 100 and now at 350 with 2500 px/s closes; a
			// leftward move makes upX - downX negative and never passes.
			if(upX - downX > 220 && xVelocity > 2000){                      
				finish();                                                           
			}           
			break;
		case MotionEvent.ACTION_CANCEL:
		// Recycling and nulling the tracker at gesture end makes addMovement obtain a new one on
		// the next event.
		case MotionEvent.ACTION_UP: {           
			recycleTracker();           
			break; 
		}
		}
		return result;    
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.attendance_select);
		titleBar = this.getTitleBar();
		// The base activity's title bar is hidden before the list is built.
		titleBar.setVisibility(View.GONE);
		initView();
	}
	
	

}
