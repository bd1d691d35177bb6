/*
 * Shows one card's consumption, recharge and subsidy records between two dates in a single list,
 * newest first. onCreate reads cardid, starttime and endtime from the intent, binds a
 * SimpleAdapter to records and calls loadRecords. loadRecords sets pending to 3 and sends three
 * requests, one per kind. Each response listener appends rows to records and calls requestFinished
 * when it is done. Only the call that brings the count to 0 hides the progress dialog, sorts the
 * rows and refreshes the list.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 余额明细：一张卡在日期范围内的消费、充值和补贴记录（一卡通接口），按时间倒序，每条带变动后的余额
 */
public class WorkerBalanceDetailActivity extends AbActivity {
	ListView listView;
	TextView noDataText;
	SimpleAdapter adapter;
	/**
	 * Shared by the three listeners, which append to it, and by the SimpleAdapter, which shows
	 * this same object.
	 */
	List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();
	/**
	 * Two decimals, e.g. 3.5 becomes "3.50".
	 */
	DecimalFormat moneyFormat = new DecimalFormat("0.00");
	/** 尚未返回的请求数 */
	private int pending = 0;
	private String cardId;
	private String startTime;
	private String endTime;

	private void loadRecords() {
		// The same query string is appended to all three endpoints.
		String query = "/?EmpID=" + cardId + "&starttime=" + startTime + "&endtime=" + endTime;
		// Set before any request is sent, so every finish counts down from 3.
		pending = 3;
		showProgressDialog("查询中,请稍后...");
		AbHttpUtil http = AbHttpUtil.getInstance(this);
		http.get("http://203.0.113.94:1001/OfficeServiceQ/Query_ConsumeInfo" + query,
				new WorkerBalanceDetailResponseListener(this, "消费"));
		http.get("http://203.0.113.94:1001/OfficeServiceQ/Query_RechargeInfo" + query,
				new WorkerBalanceDetailResponseListener(this, "充值"));
		http.get("http://203.0.113.94:1001/OfficeServiceQ/Query_MealsubsidsInfo" + query,
				new WorkerBalanceDetailResponseListener(this, "补贴"));
	}

	/**
	 * 每个请求结束时调用，三个都结束后按时间倒序显示
	 */
	final void requestFinished() {
		// Counts 3 to 2 to 1 to 0; only the third call goes past this point.
		if (--pending > 0) {
			return;
		}
		removeProgressDialog();
		Collections.sort(records, new Comparator<Map<String, Object>>() {
			@Override
			public int compare(Map<String, Object> a, Map<String, Object> b) {
				// Compares ActTime as text with b before a, giving descending order; this matches
				// time order only when the timestamps share one fixed-width format.
				return String.valueOf(b.get("ActTime")).compareTo(String.valueOf(a.get("ActTime")));
			}
		});
		adapter.notifyDataSetChanged();
		// The empty-data text appears when none of the three sources returned rows.
		noDataText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Closes this screen.
	 */
	public void ib_left_OnClick(View v) {
		try {
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Closes this screen and opens MainActivity.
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worker_balance_detail);
		Intent intent = getIntent();
		cardId = intent.getStringExtra("cardid");
		startTime = intent.getStringExtra("starttime");
		endTime = intent.getStringExtra("endtime");
		((TextView) findViewById(R.id.balance_detail_title)).setText("卡号:" + cardId + "  " + startTime + " 至 " + endTime);
		noDataText = (TextView) findViewById(R.id.txt_nodata);
		listView = (ListView) findViewById(R.id.list_view);
		// Each key fills the view id at the same position in the second array.
		adapter = new SimpleAdapter(this, records, R.layout.worker_balance_detail_item,
				new String[] { "ActTime", "CanteenName", "Money", "RemainMoney" },
				new int[] { R.id.tv_ActTime, R.id.tv_CanteenName, R.id.tv_Money, R.id.tv_RemainMoney });
		listView.setAdapter(adapter);
		loadRecords();
	}
}
