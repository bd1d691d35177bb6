/*
 * Lists per-vehicle revenue detail rows for the company named in the launching intent. onCreate
 * sets the layout and then initViews builds the title from the "spincompany" extra, loads the rows
 * and binds them to the list. loadData turns each RevenueDailyDetalModel from
 * RevenueDailyDataSource into a key/value map that RevenueDetailAdapter receives. The two header
 * handlers either close the screen or close it and open MainActivity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.RevenueDetailAdapter;
import com.zalmevik.qdbusoffice.sample.RevenueDailyDataSource;
import com.zalmevik.qdbusoffice.model.RevenueDailyDetalModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @title 营收日报详细信息
 * 
 */
public class RevenueDailyDetailActivity extends AbActivity {
	private ListView listView;
	private TextView titleView;

	private List<Map<String, Object>> dataList;
	private RevenueDetailAdapter adapter;

	private RevenueDailyDataSource dataDao = new RevenueDailyDataSource();

	/** 初始化界面 */
	private void initViews() {
        String spincompanystr = getIntent().getStringExtra("spincompany");
		titleView = (TextView) this.findViewById(R.id.tv_title22);
		listView = (ListView) this.findViewById(R.id.opdetail_list_view);
		// If the extra is missing, getStringExtra returns null and string concatenation prints the
		// word "null" before the suffix.
		titleView.setText(spincompanystr + "车详细信息");
		dataList = loadData();
		adapter = new RevenueDetailAdapter(this, dataList);
		listView.setAdapter(adapter);

	}

	/**
	 * 加载某一营收日报车详细信息列表
	 */
	private List<Map<String, Object>> loadData() {
		// Created outside the try so that a failure part-way through still returns the rows built
		// so far, or an empty list, and the adapter never receives null.
		List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
		try {
			List<RevenueDailyDetalModel> queryRevenueDailyInfo = dataDao.buildRevenueDailyList();
			Map<String, Object> map;
			RevenueDailyDetalModel revenueDetailInfo;
			for (int i = 0; i < queryRevenueDailyInfo.size(); i++) {
				revenueDetailInfo = queryRevenueDailyInfo.get(i);
				map = new HashMap<String, Object>();

				// These keys are the only link between a model and its list row; renaming one here
				// means changing it everywhere the adapter reads that key.
				map.put("id", revenueDetailInfo.getId());
				map.put("op_banci", revenueDetailInfo.getOpbc());
				map.put("op_chehao", revenueDetailInfo.getOpch());
				map.put("op_jiashiyuan", revenueDetailInfo.getOpjsy());
				map.put("op_licheng", revenueDetailInfo.getOplicheng());
				map.put("op_qidian", revenueDetailInfo.getOpqidian());
				map.put("op_zhongdian", revenueDetailInfo.getOpzhongdian());
				map.put("op_shangtime", revenueDetailInfo.getOpshangtime());
				map.put("op_xiatime", revenueDetailInfo.getOpxiatime());
				map.put("op_fatime", revenueDetailInfo.getOpfatime());
				map.put("op_daotime", revenueDetailInfo.getOpdaotime());
				map.put("op_yingyun", revenueDetailInfo.getOpyunying());
				dataList.add(map);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dataList;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because initViews looks up its views by id.
		setContentView(R.layout.revenue_daily_detial);
		initViews();
	}

	/**
	 * The public method taking a View matches the signature Android needs for a handler named in a
	 * layout's onClick attribute.
	 */
	public void ib_left_OnClick(View v) {
		try {
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void ib_right_OnClick(View v) {
		try {
			// finish only marks the activity to close once this method returns, so the following
			// startActivity still launches from this context.
			finish();
			Intent intent = new Intent();
			intent.setClass(this, MainActivity.class);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
