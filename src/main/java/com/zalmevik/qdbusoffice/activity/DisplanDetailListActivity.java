/*
 * Shows one day's schedule for the logged-in employee in two tabs that share listView. Each tab
 * method sets queryType, restyles the two buttons, clears the list and sends a GET with
 * app.driverName and queryDate. The reply goes to a DisplanDetailHttpListener given this activity,
 * which can tell the tabs apart by queryType. onCreate reads the date from the "querydate" extra
 * and opens the detail tab first.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.ArrangeAdapter;
import com.zalmevik.qdbusoffice.adapter.ArrangeListAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;

/**
 * 排班明细：所选日期的班次明细（带汇总）和排班计划两个页签
 */
public class DisplanDetailListActivity extends AbActivity {

	ProgressDialog progressDialog;
	/** "today"：班次明细页签，"arrange"：排班计划页签 */
	String queryType = "today";
	/**
	 * Set once in onCreate and reused by both tabs, so switching tabs queries the same day.
	 */
	String queryDate = "";
	TextView mileFinishText;
	TextView milePlanText;
	TextView seqFinishText;
	TextView seqPlanText;
	ListView listView;
	ArrangeListAdapter detailAdapter;
	ArrangeAdapter arrangeAdapter;
	private Button detailButton;
	private Button arrangeButton;
	private LinearLayout sumLayout;
	private TextView titleText;
	private MyApplication app;

	/**
	 * 班次明细页签：查询所选日期的班次明细及汇总
	 */
	final void showDetailList() {
		queryType = "today";
		detailButton.setBackgroundResource(R.drawable.tab_selected_holo);
		arrangeButton.setBackgroundResource(R.drawable.tab_unselected_holo);
		sumLayout.setVisibility(View.VISIBLE);
		// Setting a null adapter empties the list while the new request is pending.
		listView.setAdapter(null);
		// driverName holds the EmpID that LoginActivity stored; queryDate is appended as received,
		// without encoding.
		String url = "http://203.0.113.1:1001/OfficeServiceQ/Query_DisplanInfo/?EmpID="
				+ app.driverName + "&RunDate=" + queryDate;
		System.out.println("排班明细url::::" + url);
		AbHttpUtil.getInstance(this).get(url, new DisplanDetailHttpListener(this));
	}

	/**
	 * 排班计划页签：查询所选日期的排班
	 */
	final void showArrangeList() {
		queryType = "arrange";
		detailButton.setBackgroundResource(R.drawable.tab_unselected_holo);
		arrangeButton.setBackgroundResource(R.drawable.tab_selected_holo);
		// 汇总只在班次明细页签显示
		sumLayout.setVisibility(View.GONE);
		listView.setAdapter(null);
		String url = "http://203.0.113.1:1001/OfficeServiceQ/Query_Arrange/?EmpID="
				+ app.driverName + "&RunDate=" + queryDate;
		System.out.println("排班计划url::::" + url);
		AbHttpUtil.getInstance(this).get(url, new DisplanDetailHttpListener(this));
	}

	public void ib_left_OnClick(View v) {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.displan_detail_list);
		getTitleBar().setVisibility(View.GONE);
		// abApplication comes from AbActivity and is cast here to MyApplication to reach
		// driverName.
		app = (MyApplication) abApplication;
		queryDate = getIntent().getStringExtra("querydate");
		titleText = (TextView) findViewById(R.id.tv_displan_title);
		titleText.setText("排班明细 (" + queryDate + ")");
		detailButton = (Button) findViewById(R.id.bt_displan_detail);
		arrangeButton = (Button) findViewById(R.id.bt_displan_arrange);
		sumLayout = (LinearLayout) findViewById(R.id.ll_displan_sum);
		mileFinishText = (TextView) findViewById(R.id.tv_displan_mile_finish);
		milePlanText = (TextView) findViewById(R.id.tv_displan_mile_plan);
		seqFinishText = (TextView) findViewById(R.id.tv_displan_seq_finish);
		seqPlanText = (TextView) findViewById(R.id.tv_displan_seq_plan);
		listView = (ListView) findViewById(R.id.lv_displan);
		detailButton.setOnClickListener(new DetailListFirstClickListener(this));
		arrangeButton.setOnClickListener(new DetailListSecondClickListener(this));
		// The detail tab is shown by default, so a request is sent as soon as the screen opens.
		showDetailList();
	}
}
