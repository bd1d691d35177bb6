/*
 * Shows a driver's mileage details as either a monthly or a daily breakdown, chosen by the "bj"
 * intent extra. onCreate first copies every query extra into fields, because the two loaders read
 * those fields rather than the intent. It then calls exactly one loader. Each loader builds a GET
 * URL and passes the reply to a handler constructed with this activity. The title-bar handlers
 * either close the screen or close it and open MainActivity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.MileageSituationYueAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;

public class MileageSituationDetailActivity extends AbActivity{
	private AbHttpUtil httpUtil = null;
	
	private String queryMode = "";
	private String busType="";
	Context context;
	private String queryDate = "";//查询日期
	private String startTime;//查询参数
	private int allFlag = 0;
	private MyApplication app;
	MileageSituationYueAdapter detailAdapter;
	ListView listView;
	private String driverId="";
	
	
	
	
	private void loadDailyDetail(){
		// The daily query identifies the employee by app.driverName, not by the driverID extra. It
		// sends queryDate as StartTime and allFlag as the all parameter.
		String REQUEST_URL ="http://203.0.113.10:1001/OfficeServiceQ/Query_BusdaymileInfoOnedayByDriver/?EmpID=" + app.driverName + "&StartTime=" + queryDate+ "&all="+allFlag ;
		System.out.println("里程里按日查详细的url是::::::::::"+REQUEST_URL);
		httpUtil.get(REQUEST_URL, new MileageSituationDetailYueResponseHandler(this));
		
		}
	
	private void loadMonthlyDetail(){//加载按月查
		
			
			final String driverName = app.driverName;
			// The monthly query identifies the employee by the driverID extra and sends startTime.
			// It sends no all parameter.
			String REQUEST_URL ="http://203.0.113.10:1001/OfficeServiceQ/Query_BusdaymileInfoByDriver/?EmpID=" + driverId + "&StartTime=" + startTime ;
			System.out.println("里程按月查详细地址::::::::::"+REQUEST_URL);
			httpUtil.get(REQUEST_URL, new MileageSituationDetailMonthResponseHandler(this));
			
		
		
	}
	
		
	
	public void ib_left_OnClick(View v){
		try{
			finish();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	public void ib_right_OnClick(View v){
		try{
			// finish() runs before MainActivity starts, so Back from MainActivity does not return
			// to this detail screen.
			finish();
			Intent intent=new Intent();
			intent.setClass(MileageSituationDetailActivity.this, MainActivity.class);
			startActivity(intent);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mileagesituationdetail_layout);		
		app = (MyApplication) getApplicationContext();
		context = this;
		httpUtil = AbHttpUtil.getInstance(context);
		Intent intent = getIntent();
		startTime = intent.getStringExtra("startTime");		
		queryDate = intent.getStringExtra("riquerydate");		
		driverId = intent.getStringExtra("driverID");		
		busType = intent.getStringExtra("bj");		
		listView = (ListView) findViewById(R.id.h_list_view);		
		// allFlag defaults to 0 when the "riall" extra is absent.
		allFlag = getIntent().getIntExtra("riall", 0);
		// "yue" loads the monthly detail and "ri" loads the daily detail. Any other value sends no
		// request and leaves the list empty.
		if(busType.equals("yue")){//加载按月查
			loadMonthlyDetail();
			
		}else if(busType.equals("ri")){
			loadDailyDetail();
			
		}
	}
	
	
	
	
		
	
}
