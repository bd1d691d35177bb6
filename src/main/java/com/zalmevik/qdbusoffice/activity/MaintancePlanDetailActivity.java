/*
 * Result screen for a maintenance-plan query. onCreate sets the layout, hides the library title
 * bar and calls initViews, which reads the bus id and date range from the launching Intent and
 * finds the list and the no-data text. It then calls queryPlanData, which sends an HTTP GET built
 * from those values and the application's driverName. The reply goes to
 * MaintenancePlanResponseListener, which is given this activity; planList and adapter are left
 * package-visible and are not filled in this file.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.ab.view.titlebar.AbTitleBar;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.MaintancePlanAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.TembusdefassInfo;

import java.util.ArrayList;
import java.util.List;

public class MaintancePlanDetailActivity extends AbActivity {
	private AbTitleBar titleBar;
	private MyApplication app;
	ListView listView;
	MaintancePlanAdapter adapter;
	TextView noDataText;
	private String busElfId="";
	private String startTime="";
	private String endTime="";
	List<TembusdefassInfo> planList=new ArrayList<TembusdefassInfo>();
	private void initViews(){
		Intent intent =getIntent();
		// getStringExtra returns null when an extra is missing, so these "" defaults can be
		// replaced by null, and string concatenation would then put the text "null" into the
		// query.
		busElfId=intent.getStringExtra("buselfid");
		startTime=intent.getStringExtra("starttime");
		endTime=intent.getStringExtra("endtime");
		listView=(ListView) findViewById(R.id.baoyang_list_view);
		noDataText=(TextView)findViewById(R.id.txt_nodata);
	}
	private void queryPlanData(){
		 // The progress dialog is opened before the asynchronous request; nothing in this class
		 // closes it.
		 showProgressDialog("查询中,请稍后...");
		 String queryUrl="http://203.0.113.10:1001/OfficeServiceQ/Query_TembusdefassInfo/?EmpID="
				 +app.driverName+"&Buselfid="+busElfId+"&StartTime="+startTime+"&EndTime="+endTime;
		 System.out.println("车辆维修---发送的请求地址是:::"+queryUrl);
		 AbHttpUtil mAbHttpUtil = AbHttpUtil.getInstance(MaintancePlanDetailActivity.this);
		 // The GET runs asynchronously, so onCreate returns before any data arrives.
		 mAbHttpUtil.get(queryUrl, new MaintenancePlanResponseListener(MaintancePlanDetailActivity.this));
	}
	/**
	 * 标题栏左侧按钮(返回按钮)
	 *
	 * @param v
	 */
	public void ib_left_OnClick(View v) {
		try {//按钮事件
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 标题栏右侧按钮
	 *
	 * @param v
	 */
	public void ib_right_OnClick(View v) {
		try {
			// finish() runs before MainActivity starts, so Back from the home screen does not
			// return here.
			finish();// 跳转至首页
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
		setContentView(R.layout.maintanceplan_layout);
		app=(MyApplication)getApplicationContext();
		titleBar = getTitleBar();
		titleBar.setVisibility(View.GONE);
		initViews();
		queryPlanData();
	}

}
