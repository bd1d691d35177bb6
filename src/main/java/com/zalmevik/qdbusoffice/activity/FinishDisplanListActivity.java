/*
 * Reads the date from the "querydate" extra, finds the list, totals and empty views, then requests
 * that date's finished plans for app.driverName. FinishDisplanListResponseListener gets this
 * activity for the response, and the package-private fields can be reached from it.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.FinishDisplanAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.FinishDisplan;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 完成计划列表：所选日期已完成的班次，以及总里程和总车次数
 */
public class FinishDisplanListActivity extends AbActivity {

	View emptyView;
	List<FinishDisplan> finishDisplanList;
	double mileSum;
	int seqSum;
	TextView mileageText;
	TextView seqText;
	/**
	 * Two fixed decimals, so 12.5 shows as "12.50" and 3 as "3.00".
	 */
	DecimalFormat moneyFormat = new DecimalFormat("0.00");
	FinishDisplanAdapter adapter;
	ListView listView;
	private TextView titleText;
	private String queryDate;
	private MyApplication app;

	/**
	 * 查询所选日期完成的计划
	 */
	private void loadData() {
		String url = "http://203.0.113.1:1001/OfficeServiceQ/Query_FinishDisplanInfo/?EmpID="
				+ app.driverName + "&RunDate=" + queryDate;
		System.out.println("完成计划url::::" + url);
		AbHttpUtil.getInstance(this).get(url, new FinishDisplanListResponseListener(this));
	}

	public void ib_left_OnClick(View v) {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finishdisplan_list);
		// The library title bar is hidden because the layout brings its own title text.
		getTitleBar().setVisibility(View.GONE);
		// abApplication is inherited from AbActivity and cast to this app's MyApplication.
		app = (MyApplication) abApplication;
		Intent intent = getIntent();
		queryDate = intent.getStringExtra("querydate");
		titleText = (TextView) findViewById(R.id.tv_finish_title);
		titleText.setText("完成计划 (" + queryDate + ")");
		mileageText = (TextView) findViewById(R.id.tv_finish_mile);
		seqText = (TextView) findViewById(R.id.tv_finish_seq);
		emptyView = findViewById(R.id.tv_finish_empty);
		listView = (ListView) findViewById(R.id.lv_finish);
		// Called last, so every view is already looked up before the request can complete.
		loadData();
	}
}
