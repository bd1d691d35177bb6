/*
 * Loads income details in one of two modes chosen by the "bj" extra. With "yue" it queries by the
 * DriverID extra between ys_starttime and ys_endtime and titles the page with ys_busname. With
 * "ri" it queries app.driverName for riquerydate with the riall flag. Any other value, including a
 * missing extra, sends no request and leaves the title unchanged. Each response goes to a listener
 * given this activity, which can reach the package-private lists and adapters.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.IncomeSituationDetailAdapter;
import com.zalmevik.qdbusoffice.adapter.OneDayIncomeAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.DssticketreceiptInfo;
import com.zalmevik.qdbusoffice.model.OnedayIncomeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入明细。"bj"为"yue"时是某司机一个月里每天的收入，为"ri"时是某一天的票款
 */
public class IncomeSituationDetailActivity extends AbActivity {
	private MyApplication app;
	ListView listView;
	/** 按月：每天的收入 */
	List<OnedayIncomeInfo> monthlyList = new ArrayList<OnedayIncomeInfo>();
	OneDayIncomeAdapter onedayAdapter;
	/** 按日：当天的票款 */
	List<DssticketreceiptInfo> dailyList = new ArrayList<DssticketreceiptInfo>();
	IncomeSituationDetailAdapter detailAdapter;

	/**
	 * These defaults are replaced in onCreate, where getStringExtra returns null for an absent
	 * extra.
	 */
	private String queryMode = "";
	private String queryDate = "";
	private int allFlag = 0;
	private String startTime = "";
	private String endTime = "";
	private String driverId = "";

	/** 按日查询 */
	private void loadDailyDetail() {
		// The all flag is appended as a plain number, 0 unless the caller passed riall.
		String REQUEST_URL = "http://203.0.113.10:1001/OfficeServiceQ/Query_DssticketreceiptInfoOneday/?EmpID=" + app.driverName + "&StartTime=" + queryDate + "&all=" + allFlag;
		System.out.println("收入按日查询的url::::::::::" + REQUEST_URL);
		AbHttpUtil.getInstance(this).get(REQUEST_URL, new IncomeTicketResponseListener(this));
	}

	/** 按月查询某司机的明细 */
	private void loadMonthlyDetail() {
		// Uses the driver id passed in, not the logged-in driver, so one driver's month can be
		// opened from a list of several drivers.
		String REQUEST_URL = "http://203.0.113.10:1001/OfficeServiceQ/Query_DssticketreceiptInfo/?EmpID=" + driverId + "&StartTime=" + startTime + "&EndTime=" + endTime;
		System.out.println("收入按月查询明细的url::::::::::" + REQUEST_URL);
		AbHttpUtil.getInstance(this).get(REQUEST_URL, new IncomeDetailResponseListener(this));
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
			// The try also covers starting MainActivity, so a failure there is only printed.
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
		setContentView(R.layout.incomesituationdetail_layout);
		// The application context is the MyApplication object, so this cast matches
		// getApplication().
		app = (MyApplication) getApplicationContext();
		Intent intent = getIntent();
		queryMode = intent.getStringExtra("bj");
		queryDate = intent.getStringExtra("riquerydate");
		allFlag = intent.getIntExtra("riall", 0);
		startTime = intent.getStringExtra("ys_starttime");
		endTime = intent.getStringExtra("ys_endtime");
		driverId = intent.getStringExtra("DriverID");
		listView = (ListView) findViewById(R.id.income_detail_list_view);
		TextView titleView = (TextView) findViewById(R.id.tv_income_detail_title);
		// Calling equals on the literal keeps a null mode from throwing.
		if ("yue".equals(queryMode)) {
			titleView.setText(intent.getStringExtra("ys_busname"));
			loadMonthlyDetail();
		} else if ("ri".equals(queryMode)) {
			titleView.setText("详情(" + queryDate + ")");
			loadDailyDetail();
		}
	}
}
