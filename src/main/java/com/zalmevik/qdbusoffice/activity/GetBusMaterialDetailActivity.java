/*
 * Shows the material-issue details for one bus over a date range. onCreate sets the layout and
 * keeps the application object and an AbHttpUtil instance. It then reads "startTime", "endTime"
 * and "Buselfid" from the intent, and requestMaterials sends one GET whose response goes to a
 * listener given this activity.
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
import com.zalmevik.qdbusoffice.adapter.BusMaterialDetailAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.GetBusMarterialInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class GetBusMaterialDetailActivity extends AbActivity {
	Context context;
	ListView  listView;
    private MyApplication app;
    BusMaterialDetailAdapter adapter;
	private String startTime;
	private String endTime;
    List<GetBusMarterialInfo> materials = null;
    private AbHttpUtil http = null;
	private String busId;
	private void requestMaterials(){	
		// The employee is app.driverName; the dates and bus id are passed exactly as received.
		String infoUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_StockbillInfo/?EmpID=" + encodeParam(app.driverName) + "&Buselfid="+ encodeParam(busId)+"&StartTime="+encodeParam(startTime)+"&EndTime="+encodeParam(endTime);	
		
		http.get(infoUrl, new BusMaterialDetailListener(this));	
	}

	/**
	 * String.valueOf turns a null extra into the text "null"; the catch only wraps the checked
	 * exception for UTF-8, which every Java runtime supports.
	 */
	private static String encodeParam(Object value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
	public void ib_left_OnClick(View view){
		try {
			this.finish();			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void ib_right_OnClick(View view){
		try {
			this.finish();
			Intent intent=new Intent();
			intent.setClass(GetBusMaterialDetailActivity.this,MainActivity.class);
			startActivity(intent);					
		} catch (Exception e) {
			e.printStackTrace();
		}	
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getbusmaterialdetail_layout);
		app = (MyApplication)this.getApplicationContext();
		context = this;
		// http must exist before requestMaterials runs, because that method uses it without a
		// check.
		http = AbHttpUtil.getInstance(context);
		Intent intent = getIntent();
		startTime = intent.getStringExtra("startTime");
		endTime = intent.getStringExtra("endTime");
		busId = intent.getStringExtra("Buselfid");
		listView  = (ListView) findViewById(R.id.h_list_view);
		requestMaterials();
	}
}
