/*
 * Activity that lists alert summaries for one bus on one day. onCreate creates the HTTP helper and
 * the yyyy-MM-dd formatter and reads Buselfid and querydate from the intent. A null bus id becomes
 * an empty string, and a null or empty date becomes today. initViews then starts the load and
 * attaches the context-menu and item-click listener classes to the list. loadAlertSum sends a GET
 * with queryDate as both start and end, and AlertInfoResponseListener handles the reply.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.AlertSumAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.AlertDetail;
import com.zalmevik.qdbusoffice.model.AlertSum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AlertInfoListActivity extends AbActivity {
	ListView listView;
	AlertSumAdapter adapter;
	String nextDate = null;
	private AbPullToRefreshView pullView = null;
	Context context;
	AbHttpUtil http = null;

	private List<Map<String, Object>> rawData = null;
	private int pageIndex = 1;
	List<AlertSum> alertSums = new ArrayList<AlertSum>();
	String queryDate;
	private List<AlertDetail> alertDetails = new ArrayList<AlertDetail>();
	private SimpleDateFormat dateFormat;
	private String busId;
	TextView noDataText;
	private MyApplication app;

	private void initViews() {
		noDataText = (TextView) findViewById(R.id.txt_nodata);
		listView = (ListView) findViewById(R.id.h_list_view);
		loadAlertSum();
		listView.setOnCreateContextMenuListener(contextMenuListener);
		listView.setOnItemClickListener(new AlertInfoItemClickListener(this));		
	}

	

	private void loadAlertSum() {
		// Also derives nextDate as the day after queryDate; Calendar rolls the last day of a month
		// over to the first of the next. If queryDate cannot be parsed, the exception is printed
		// and nextDate keeps its earlier value.
		final String driverName = app.driverName;
		try {
			Date parse = dateFormat.parse(queryDate);
			Calendar c = Calendar.getInstance();
			c.setTime(parse);
			c.add(Calendar.DAY_OF_MONTH, 1);// 日期加1
			Date d = c.getTime();
			nextDate = dateFormat.format(d);
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		// Start and end are both queryDate, so the query covers that single date.
		String url = "http://203.0.113.1:1001/OfficeServiceQ/Query_AlertSUM/?EmpID=" + driverName +"&Buselfid="+busId+ "&StartTime="
				+ queryDate + "&EndTime=" + queryDate;
		System.out.println(url);
		http.get(url, new AlertInfoResponseListener(this));		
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
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Reports every option item as handled without acting on it.
		return true;
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		return super.onContextItemSelected(item);
	}

	/**
	 * Field initializers run before onCreate, so this listener is built with the activity before
	 * any view exists; initViews attaches it later.
	 */
	private View.OnCreateContextMenuListener contextMenuListener = new AlertInfoContextMenuListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alertinfo_list);
		context = this;
		app=(MyApplication)getApplicationContext();
		http = AbHttpUtil.getInstance(context);
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Intent intent2 = getIntent();
		busId = intent2.getStringExtra("Buselfid");
		queryDate = intent2.getStringExtra("querydate");
		// A missing bus id is replaced by an empty string, so the query carries an empty Buselfid
		// value rather than the text null.
		if(busId==null){
			busId="";
		}
		// dateFormat is created above because it formats this default and is later used in
		// loadAlertSum to parse queryDate.
		if (queryDate == null || queryDate.equals("")) {
			Date date = new Date();
			queryDate = dateFormat.format(date);
		}
		initViews();
	}	
}
