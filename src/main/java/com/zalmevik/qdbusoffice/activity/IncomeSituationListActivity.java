/*
 * Shows each driver's income total for the chosen month and opens that driver's month detail on a
 * row tap. The month comes from the "querydate" extra and the all/personal flag from "all";
 * lastDay is worked out from the month before the summary is requested. The response listener and
 * the item click listener each get this activity and can reach its package-private fields.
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
import com.zalmevik.qdbusoffice.adapter.IncomeSituationAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.Query_DssticketreceiptSUM;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 收入情况：所选月份每个司机的收入汇总，点击一行查看该司机当月的明细
 */
public class IncomeSituationListActivity extends AbActivity {
	private MyApplication app;
	ListView listView;
	TextView emptyText;
	IncomeSituationAdapter adapter;
	List<Query_DssticketreceiptSUM> summaryList = new ArrayList<Query_DssticketreceiptSUM>();
	/** 查询月份，yyyy-M */
	String queryDate;
	/** 该月最后一天，yyyy-MM-dd */
	String lastDay;
	/** 1：所有，0：个人 */
	int all = 0;

	/** 月份的最后一天 */
	private static String lastDayOf(String month) {
		// A one-digit month as in "yyyy-M" still parses, because a numeric pattern field accepts
		// fewer digits than its pattern letters.
		try {
			Calendar cal = Calendar.getInstance();
			cal.setTime(new SimpleDateFormat("yyyy-MM").parse(month));
			// Moves to the last day of the parsed month, e.g. month 4 gives day 30, and February
			// in a leap year gives 29, formatted with two-digit month and day.
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));
			return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
			// An unparseable month leaves lastDay empty instead of failing the screen.
			return "";
		}
	}

	private void loadSummary() {
		// The all flag is sent as 1 or 0, defaulting to 0 when the extra is missing.
		String REQUEST_URL = "http://203.0.113.10:1001/OfficeServiceQ/Query_DssticketreceiptSUM/?EmpID=" + app.driverName + "&StartTime=" + queryDate + "&all=" + all;
		System.out.println("收入汇总的url::::::::::" + REQUEST_URL);
		AbHttpUtil.getInstance(this).get(REQUEST_URL, new IncomeSituationListResponseListener(this));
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
		setContentView(R.layout.incomesituation_layout);
		app = (MyApplication) getApplicationContext();
		Intent intent = getIntent();
		queryDate = intent.getStringExtra("querydate");
		all = intent.getIntExtra("all", 0);
		lastDay = lastDayOf(queryDate);
		((TextView) findViewById(R.id.tv_income_title)).setText("收入情况(" + queryDate + "月)");
		listView = (ListView) findViewById(R.id.income_list_view);
		emptyText = (TextView) findViewById(R.id.txt_nodata);
		// The click listener is attached before loading, so rows are clickable as soon as the
		// adapter fills them.
		listView.setOnItemClickListener(new IncomeSituationItemClickListener(this));
		loadSummary();
	}
}
