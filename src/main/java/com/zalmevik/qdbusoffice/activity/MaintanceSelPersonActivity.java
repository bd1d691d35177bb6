/*
 * Result screen for the repair-record query. onCreate hides the title bar, reads the bus id and
 * date range from the Intent, binds the list view, and sends one HTTP GET whose query string also
 * carries the application's driverName. The reply goes to MaintenanceSelPersonResponseListener,
 * which gets this activity. workOrderList and adapter are package-visible and are not filled in
 * this file.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.ab.view.titlebar.AbTitleBar;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.MaintanceSelPersonAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.WorkorderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类是“维修记录”模块的查询结果显示的Activity
 * */
public class MaintanceSelPersonActivity extends AbActivity {
	private AbTitleBar titleBar;
	private MyApplication app;
	ListView listView;
	MaintanceSelPersonAdapter adapter;
	private String busElfId="";
	private String startTime="";
	private String endTime="";
	List<WorkorderInfo> workOrderList=new ArrayList<WorkorderInfo>();
	private void initViews(){
		Intent intent =getIntent();
		// A missing extra yields null here, and null would appear as the text "null" in the query
		// string.
		busElfId=intent.getStringExtra("buselfid");
		startTime=intent.getStringExtra("starttime");
		endTime=intent.getStringExtra("endtime");
		listView=(ListView) findViewById(R.id.weixiu_list_view);
	}
	private void queryWorkOrders(){
		 // The dialog opens before the asynchronous call; it is not closed in this class.
		 showProgressDialog("查询中,请稍后...");
		 String queryUrl="http://203.0.113.10:1001/OfficeServiceQ/Query_WorkorderInfo/?EmpID="
				 +app.driverName+"&Buselfid="+busElfId+"&StartTime="+startTime+"&EndTime="+endTime;
		 System.out.println("车辆维修---发送的请求地址是:::"+queryUrl);
		 AbHttpUtil mAbHttpUtil = AbHttpUtil.getInstance(MaintanceSelPersonActivity.this);
		 // The request is asynchronous, so the list stays empty until the listener acts.
		 mAbHttpUtil.get(queryUrl, new MaintenanceSelPersonResponseListener(MaintanceSelPersonActivity.this));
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
			// Finishing first removes this screen from the back stack before the home activity
			// opens.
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
		setContentView(R.layout.maintanceselperson_layout);
		app=(MyApplication)getApplicationContext();
		titleBar = getTitleBar();
		titleBar.setVisibility(View.GONE);
		initViews();
		queryWorkOrders();
	}

}
