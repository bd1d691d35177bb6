/*
 * Shows fuel-consumption detail for one bus, fetched in one of two modes chosen by the "bj" intent
 * extra. onCreate sets the layout and the application object. readIntentAndInit then copies the
 * extras into fields and starts either a one-day GET or a date-range GET through AbHttpUtil. Each
 * response goes to a listener built with this activity, so that listener can use the fields read
 * here. Two click handlers close the screen, and one of them also returns to MainActivity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.FuelConsumeDetailAdapter;
import com.zalmevik.qdbusoffice.adapter.FuelConsumeInfoAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.FuelConsumeInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class FuelConsumeDetailActivity extends AbActivity {
	ListView listView;
    ProgressDialog    progressDialog;
	private String busId;
	private String empId;
	private String beginDate;
	private String endDate;
	private MyApplication app;
	FuelConsumeDetailAdapter detailAdapter = null;
	FuelConsumeInfoAdapter infoAdapter = null;
	List<FuelConsumeInfo> detailInfos = null;
	List<FuelConsumeInfo> infos = null;
    private TextView titleView;
	private String mode = "";
	private String riBusId = "";
	String time = "";
	private void readIntentAndInit() {
		Intent intent = getIntent();
		empId = intent.getStringExtra("empID");
		busId = intent.getStringExtra("buselfid");
		beginDate = intent.getStringExtra("beginDate");
		endDate = intent.getStringExtra("endDate");
		riBusId = intent.getStringExtra("buselfidRi");
		time = intent.getStringExtra("ridate");
		mode = intent.getStringExtra("bj");
		listView  = (ListView) findViewById(R.id.gm_detail_list_view);
        titleView = (TextView) findViewById(R.id.tv_title);

        // "ri" runs the one-day query and "yue" runs the range query with the bus id as title; any
        // other value leaves the title unchanged and sends no request.
        if (mode.equals("ri")) {
        	titleView.setText("详情");
        	queryDayDetail();
		} else if (mode.equals("yue")) {
			titleView.setText(busId);
			queryMonthDetail();
		}

	}
	private void queryDayDetail(){
		// Day mode takes the employee from app.driverName, not from the "empID" extra, and uses
		// the "buselfidRi" and "ridate" extras instead of the range fields.
		String infoUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_DssfuelcostInfoOneday/?EmpID=" + encodeParam(app.driverName) + "&Buselfid="+ encodeParam(riBusId)+"&StartTime="+encodeParam(time);
		System.out.println("燃料消耗“日”查询的url:::::::::::"+infoUrl);
		 AbHttpUtil http = AbHttpUtil.getInstance(this);
		 http.get(infoUrl, new FuelConsumeDetailInfoListener(this));
	}
	private void queryMonthDetail(){
		String infoUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_DssfuelcostInfo/?EmpID=" + encodeParam(empId) + "&Buselfid="+ encodeParam(busId)+"&StartTime="+encodeParam(beginDate)+"&EndTime="+encodeParam(endDate);
		System.out.println("燃料消耗“月”查询的url:::::::::::"+infoUrl);
		 AbHttpUtil http = AbHttpUtil.getInstance(this);
		 http.get(infoUrl, new FuelConsumeDetailAdapterListener(this));
	}
	/**
	 * Every query value passes through here; String.valueOf turns a null extra into the text
	 * "null" before encoding, and the catch only wraps the checked exception, since every Java
	 * runtime supports UTF-8.
	 */
	private static String encodeParam(Object value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
	public void ib_left_OnClick(View view){
		System.out.println("进来左返回");
		try {
			this.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Closes this screen first, then opens MainActivity as a new activity.
	 */
	public void ib_right_OnClick(View view){
		System.out.println("进来右返回");
		try {
			this.finish();
			Intent intent=new Intent();
			intent.setClass(FuelConsumeDetailActivity.this,MainActivity.class);
			startActivity(intent);					
		} catch (Exception e) {
			e.printStackTrace();
		}	
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fuelconsumedetail_layout);
		// app must be set before readIntentAndInit, because the day query reads app.driverName.
		app = (MyApplication)this.getApplication();
		readIntentAndInit();
		
	}
}
