/*
 * Shows the pending-departure rows passed in by the previous screen. loadIntentData reads the
 * serialized String[] list under "listom" and the company under "gs". It turns the list into maps
 * through buildRows and OperatingMapper and binds them to WaitingBusAdapter, with an item click
 * listener that receives this activity. onCreate hides the title bar before loading.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ab.activity.AbActivity;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.titlebar.AbTitleBar;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.WaitingBusAdapter;
import com.zalmevik.qdbusoffice.model.OperatingModel;
import com.zalmevik.qdbusoffice.sample.OperatingMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待发统计进入待发查询后页面
 */
public class WaitingBusActivity extends AbActivity {

	private AbTitleBar titleBar;
	private OperatingMapper operatingQuery = new OperatingMapper();
	private List<String[]> operatingList;
	List<Map<String, Object>> dataRows;
	WaitingBusAdapter adapter;
	ListView listView;
	/**
	 * 下拉刷新控件
	 */
	private AbPullToRefreshView refreshView = null;
	private List<Map<String, Object>> mapRows = null;
	/**
	 * 页数
	 */
	private int page = 1;
	String company = "";// 公司
	List<String[]> roadRows;

	/**
	 * Converts parsed OperatingModel records into maps keyed by the names the adapter reads. On
	 * any exception the rows built so far are returned, so the result is never null but may be
	 * partial or empty.
	 */
	final List<Map<String, Object>> buildRows(List<String[]> listOpData) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		try {
			List<OperatingModel> infos = operatingQuery.parseOperatingModels(listOpData);
			for (int i = 0; i < infos.size(); i++) {
				OperatingModel ben = infos.get(i);
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", ben.getId());
				map.put("op_jb", ben.getOpjb());
				map.put("op_pc", ben.getOppc());
				map.put("op_lc", ben.getOplc());
				map.put("op_jh", ben.getOpjh());
				map.put("op_wc", ben.getOpwc());
				map.put("op_ys", ben.getOpys());
				rows.add(map);
			}
			return rows;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rows;
	}

	private void loadIntentData() {
		Intent in = getIntent();
		// Unchecked cast: the extra must have been stored as a serializable list of String arrays.
		operatingList = (List<String[]>) in.getSerializableExtra("listom");
		company = in.getStringExtra("gs");
		System.out.println("得到的initView里的gs是:" + company);
		listView = (ListView) findViewById(R.id.op_list_view);
		// The adapter gets its own list, filled from buildRows, rather than the returned list
		// itself.
		dataRows = new ArrayList<Map<String, Object>>();
		dataRows.addAll(buildRows(operatingList));
		adapter = new WaitingBusAdapter(WaitingBusActivity.this, dataRows);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new BusListItemClickListener(this));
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
			in.setClass(WaitingBusActivity.this, MainActivity.class);
			startActivity(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.waitingbus_select);
		titleBar = getTitleBar();
		titleBar.setVisibility(View.GONE);
		loadIntentData();
	}
}
