/*
 * Shows the dispatch summary rows passed in through the Intent extra "listom" as a list,
 * converting each String[] through OperatingMapper into a map that OperatingAdapter displays.
 * initView reads the extras, finds the views and attaches the adapter and the pull listeners, so
 * onCreate must set the layout before calling it. dispatchTouchEvent feeds a VelocityTracker with
 * every event and closes the screen on a fast rightward swipe. The left button finishes the
 * screen; the right one also opens MainActivity.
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
import com.zalmevik.qdbusoffice.adapter.OperatingAdapter;
import com.zalmevik.qdbusoffice.model.OperatingModel;
import com.zalmevik.qdbusoffice.sample.OperatingMapper;
import com.zalmevik.qdbusoffice.util.TouchLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运营调度的界面
 * 
 */
public class OperatingActivity extends AbActivity implements
		AbPullToRefreshView.OnHeaderRefreshListener, AbPullToRefreshView.OnFooterLoadListener {

	/**
	 * The header pull posts OperatingRefreshTask and the footer pull posts OperatingLoadMoreTask,
	 * each on pullToRefreshView after a 1000 ms delay.
	 */
	private AbTitleBar titleBar;
	private AbPullToRefreshView pullRefreshView = null;
	/**
	 * List handed to OperatingAdapter in initView; it is filled once there from buildRows.
	 */
	private List<Map<String, Object>> rows;
	private TextView jbTextView;
	private ListView listView;
	private OperatingAdapter adapter;
	private List<Map<String, Object>> itemsCache = null;
	private List<String[]> dataRows;
	private int pageIndex = 1;
	AbPullToRefreshView pullToRefreshView;
	TableLayout tableLayout;
	/**
	 * Value of the "gs" extra, passed to OperatingAdapter together with the rows.
	 */
	private String gsValue = "";
	private OperatingMapper dataService = new OperatingMapper();
	private int offset = 0;
	private int pageSize = 20;
	private int loadedCount = 0;
	private float downX = 0;
	// ******************************滑动部分
	private static int swipeThreshold = 150;
	/**
	 * Obtained lazily by recordVelocity on the first event and recycled by releaseTracker on
	 * ACTION_UP or ACTION_CANCEL, so a new tracker starts with each gesture.
	 */
	private VelocityTracker velocityTracker;

	/** 构建本地显示的行记录 */
	private List<Map<String, Object>> buildRows(List<String[]> dataRows) {
		// If parsing or any getter throws, the stack trace is printed and the rows built so far
		// are returned, so a failure gives a partial or empty list instead of a crash.
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		try {

			List<OperatingModel> models = dataService
					.parseOperatingModels(dataRows);

			for (int i = 0; i < models.size(); i++) {
				OperatingModel info = models.get(i);
				// One HashMap per model, holding id and the six op_ values under fixed keys.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", info.getId());
				map.put("op_jb", info.getOpjb());
				map.put("op_pc", info.getOppc());
				map.put("op_lc", info.getOplc());
				map.put("op_jh", info.getOpjh());
				map.put("op_wc", info.getOpwc());
				map.put("op_ys", info.getOpys());
				rows.add(map);

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return rows;

	}

	/**
	 * 初始化界面
	 */
	@SuppressWarnings("unchecked")
	private void initView() {
		// 获取List<String[]> dataRows
		Intent intent = getIntent();
		// getSerializableExtra returns null when "listom" is absent; that null reaches the mapper,
		// and anything it throws is caught in buildRows.
		dataRows = (List<String[]>) intent.getSerializableExtra("listom");
		gsValue = intent.getStringExtra("gs");
		System.out.println("得到的initView里的gs是:" + gsValue);
        jbTextView=(TextView) findViewById(R.id.op_jbtv);
		tableLayout = (TableLayout) this.findViewById(R.id.op_table);
		pullToRefreshView = (AbPullToRefreshView) findViewById(R.id.pullToRefreshView1);
		jbTextView.setOnClickListener(new OperatingToggleClickListener(this));

		listView = (ListView) this.findViewById(R.id.op_list_view);
		// A new list receives the built rows through addAll, so the adapter gets this field's list
		// rather than buildRows' return value.
		rows = new ArrayList<Map<String, Object>>();
		// 构建显示的行记录
		rows.addAll(buildRows(dataRows));

		// 将构建好的行记录设置给Adapter
		adapter = new OperatingAdapter(this, rows, gsValue);
		listView.setAdapter(adapter);

		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterLoadListener(this);
	}

	// ******************************下拉刷新块
	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {

		// Posted on the pullToRefreshView field, the same view whose listeners initView set.
		pullToRefreshView.postDelayed(new OperatingRefreshTask(this), 1000);

	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {

		pullToRefreshView.postDelayed(new OperatingLoadMoreTask(this), 1000);

	}

	// **********************滑动部分
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Recorded before dispatch, so the tracker is never null when ACTION_MOVE reads the
		// velocity or ACTION_UP releases it.
		recordVelocity(ev);
		boolean result;

		TouchLogger.log(ev, "Activity", "dispatchTouchEvent");
		// Children handle the event first; their result is returned unchanged, and the swipe check
		// only runs afterwards.
		result = super.dispatchTouchEvent(ev);
		TouchLogger.log(result, "Activity", "dispatchTouchEvent");

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Raw screen X, so the offset does not depend on which view got the touch.
			downX = ev.getRawX();
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			releaseTracker();
			break;
		case MotionEvent.ACTION_MOVE:

			int velocityX = currentVelocity();
			float offSetX = ev.getRawX() - downX;
			// Example: down at x=100, move to x=350 gives offSetX 250 > 220; with |velocityX| 2500
			// > 2000 the screen closes. A leftward move gives a negative offset, so it never
			// closes even though the velocity is absolute.
			if (offSetX > 220 && velocityX > 2000) {
				finish();
			}
			break;
		}
		return result;
	}

	/** 记录手指屏幕上移动轨迹 */
	private void recordVelocity(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
	}

	/** 释放VelocityTracker */
	private void releaseTracker() {
		// Not null here, because recordVelocity has already run for this same event.
		velocityTracker.recycle();
		velocityTracker = null;
	}

	/** 检测当前手指移动的速度 */
	private int currentVelocity() {
		int velocity;

		// Units of 1000 give pixels per second, matching the 2000 limit in dispatchTouchEvent.
		velocityTracker.computeCurrentVelocity(1000);
		velocity = (int) velocityTracker.getXVelocity();

		// Only the speed is kept; direction comes from offSetX instead.
		return Math.abs(velocity);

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
			// finish() only marks the screen to close, so the rest of the method still runs and
			// opens MainActivity.
			finish();

			Intent intent = new Intent();
			intent.setClass(this, MainActivity.class);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 生命周期控制方法
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView looks up its views.
		setContentView(R.layout.operating_select);
		titleBar = this.getTitleBar();
		// The AbActivity title bar is hidden; the layout carries its own header.
		titleBar.setVisibility(View.GONE);

		initView();

	}

}
