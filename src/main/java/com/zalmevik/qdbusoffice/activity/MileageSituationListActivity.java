/*
 * Shows a driver's mileage summary for one month. onCreate reads the "querydate" extra (expected
 * as yyyy-MM), the "Buselfid" extra and the "all" flag, then calls initList. initList finds the
 * list view, calls loadSummary, and attaches the context-menu and item-click listeners.
 * loadSummary works out the month's first and last days into monthStart and monthEnd, then sends a
 * GET request whose reply goes to a listener holding this activity. The two static helpers take a
 * zero-based Calendar month and return a yyyy-MM-dd string.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.MileageSituationAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.MileageSituationInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MileageSituationListActivity extends AbActivity{
	Context context;
	private MyApplication app;
	private String monthStart;
	private String monthEnd;
	private AbPullToRefreshView refreshView = null;
	AbHttpUtil httpUtil = null;
	private int pageIndex=1;
	MileageSituationAdapter adapter;
	List<MileageSituationInfo> records=new ArrayList<MileageSituationInfo>();
	private int unusedCount = 0;
	ListView listView;
	private String busId;
	String queryDate;
	private int allFlag=0;
	
	private View.OnCreateContextMenuListener contextMenuListener = new MileageSituationListContextMenuListener(
			this);
	
	/**
	 * Returns the last day of the given month. month is zero-based, as in Calendar.MONTH. For
	 * example, month 1 in a leap year gives getActualMaximum 29, so the result ends in -02-29. The
	 * time of day comes from the current moment but is dropped by the format.
	 */
	public static String lastDayOfMonth(int year, int month) {
	     Calendar cal = Calendar.getInstance();
	     // start from day 1 so that changing the month cannot roll over into the next one
	     cal.set(Calendar.DAY_OF_MONTH, 1);
	     cal.set(Calendar.YEAR, year);
	     cal.set(Calendar.MONTH, month);
	     int last = cal.getActualMaximum(Calendar.DATE);
	     cal.set(Calendar.DAY_OF_MONTH, last);
	     String lastDay = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
	     return lastDay;
	}
	
	private void initList() {		
		listView = (ListView) findViewById(R.id.h_list_view);
		loadSummary();
		
		
		listView.setOnCreateContextMenuListener(contextMenuListener);

		listView.setOnItemClickListener(new MileageSituationListItemClickListener(this));

		
	}
	
	
	/**
	 * getMinimum(Calendar.DATE) is 1 for the Gregorian calendar, so the result is the month's day
	 * 01 in yyyy-MM-dd form.
	 */
	public static String firstDayOfMonth(int year, int month) {
		Calendar cal = Calendar.getInstance();
	    cal.set(Calendar.YEAR, year);
	    cal.set(Calendar.MONTH, month);
	    int first = cal.getMinimum(Calendar.DATE);
	    cal.set(Calendar.DAY_OF_MONTH, first);
	    String firstDay = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
		  return firstDay;
	}
	
	private void loadSummary(){
		String driverName = app.driverName;
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
		    // queryDate must parse as yyyy-MM. If it does not, only the stack trace is printed,
		    // monthStart and monthEnd keep their previous values, and the request below is still
		    // sent.
		    Date dt = sdf.parse(queryDate);
		 	Calendar c = Calendar.getInstance();
		 	c.setTime(dt);
		 	int year = c.get(Calendar.YEAR);   
		 	// Calendar.MONTH is zero-based, which is the form both helpers expect.
		 	int month = c.get(Calendar.MONTH); 
		 	monthStart = firstDayOfMonth(year, month);
		 	monthEnd = lastDayOfMonth(year, month);
		}catch(ParseException e){
			 e.printStackTrace();
			 }
		// The server receives the raw queryDate and the all flag, not the computed monthStart or
		// monthEnd.
		String REQUEST_URL ="http://203.0.113.10:1001/OfficeServiceQ/Query_BusdaymileSUMByDriver/?EmpID=" + driverName + "&StartTime=" + queryDate+ "&all="+allFlag;
		System.out.println("里程汇总的url======================================"+REQUEST_URL);
		httpUtil.get(REQUEST_URL, new MileageSituationListResponseListener(this));
		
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
			finish();
			Intent intent=new Intent();
			intent.setClass(MileageSituationListActivity.this, MainActivity.class);
			startActivity(intent);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	 
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {		
		return super.onCreateOptionsMenu(menu);
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Returns true for every item without doing anything, so menu selections are consumed
		// here.
		return true;
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {		
		return super.onContextItemSelected(item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mileagesituation_layout);
		context = this;
		app = (MyApplication) getApplicationContext();
		httpUtil = AbHttpUtil.getInstance(context);
		Intent intent = getIntent();
		busId = intent.getStringExtra("Buselfid");
		queryDate = intent.getStringExtra("querydate");
		// The all flag defaults to 0 when the extra is absent.
		allFlag = intent.getIntExtra("all", 0);
		initList();
		
	}
	
}
