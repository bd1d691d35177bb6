/*
 * Lists material-issue totals for one bus over one month. onCreate keeps the application object
 * and an AbHttpUtil instance, and reads the bus id and the "yyyy-MM" month text from the intent.
 * bindViews then sets the title, sends the summary request, and attaches context-menu and
 * item-click listeners that are given this activity. requestMonthSum turns the month text into
 * first-day and last-day strings with firstDayOf and lastDayOf; both take a zero-based Calendar
 * month.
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
import com.zalmevik.qdbusoffice.adapter.BusMaterialAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.GetBusMarterialInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GetBusMaterialListActivity extends AbActivity {
	Context context;
	ListView listView;
	
    TextView emptyView;
    
	BusMaterialAdapter adapter;
	
	private AbPullToRefreshView  refreshView = null;
	
    private String busId;

	AbHttpUtil http = null;
	
    private int page = 1;
	
    private MyApplication app;
	
    List<GetBusMarterialInfo> materials = new ArrayList<GetBusMarterialInfo>(); 
    
	private int count = 0;
	private String queryMonth;
	
	/**
	 * Set by requestMonthSum; they stay null if the month text fails to parse.
	 */
	String startDate;
	String endDate;
	
	private View.OnCreateContextMenuListener contextMenuListener = new BusMaterialListContextMenuListener(this);
	private TextView titleView;
	
	
	/**
	 * Returns the month's last day as "yyyy-MM-dd". The month is zero-based as in Calendar, so 1
	 * means February and yields its 28th or 29th. getActualMaximum reads the length of the month
	 * the calendar holds after the year and month are set.
	 */
	public static String lastDayOf(int year, int month) {  
	    Calendar cal = Calendar.getInstance();
	    // 先定位到月初，避免当前日期超出目标月份天数
	    cal.set(Calendar.DAY_OF_MONTH, 1);
	    cal.set(Calendar.YEAR, year);
	    cal.set(Calendar.MONTH, month);  
	    cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));  
	    
	    SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd");
	    return sdf.format(cal.getTime());  
	}  
	
	/**
	 * Sets the day to the calendar's minimum day of month, 1, after the year and month; the month
	 * is zero-based like Calendar.MONTH.
	 */
	public static String firstDayOf(int year, int month) {  
	    Calendar cal = Calendar.getInstance();
	    cal.set(Calendar.YEAR, year);
	    cal.set(Calendar.MONTH, month);  
	    cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DATE));  
	    
	    SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd");
	    return sdf.format(cal.getTime());  
	}  
	
	
	private void bindViews(){
        titleView = (TextView)findViewById(R.id.tv_title);
        titleView.setText("领料列表(" + queryMonth + "月)");
		emptyView = (TextView) findViewById(R.id.txt_nodata);
		listView  = (ListView) findViewById(R.id.h_list_view);
		requestMonthSum();
		listView.setOnCreateContextMenuListener(contextMenuListener);
		listView.setOnItemClickListener(new BusMaterialListItemClickListener(this));
	}
	
	private void requestMonthSum(){
		String empId= app.driverName;
		try {
			// The intent text must match "yyyy-MM". On a ParseException the trace is printed and
			// the request below still runs, with startDate and endDate sent as the text "null".
			SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM");//query month
			java.util.Date date = sdf.parse(queryMonth);  
			Calendar cal = Calendar.getInstance();  
			cal.setTime(date);  
			int queryYear = cal.get(Calendar.YEAR);  
			// Calendar.MONTH is zero-based, the same basis firstDayOf and lastDayOf expect, so no
			// shift is needed. This local variable hides the queryMonth field only inside the try
			// block.
			int queryMonth = cal.get(Calendar.MONTH);

			startDate = GetBusMaterialListActivity.firstDayOf(queryYear, queryMonth);
			endDate = GetBusMaterialListActivity.lastDayOf(queryYear, queryMonth);
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		String infoUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_StockbillSUM/?EmpID=" + encodeParam(empId) + "&Buselfid="+ encodeParam(busId)+"&StartTime="+encodeParam(startDate)+"&EndTime="+encodeParam(endDate);	
		
		System.out.println(infoUrl);
		
		http.get(infoUrl, new BusMaterialListListener(this));
	}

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
			intent.setClass(GetBusMaterialListActivity.this,MainActivity.class);
			startActivity(intent);					
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		return super.onContextItemSelected(item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getbusmaterial_layout);
		context = this;
		// app and http must be set before bindViews, which sends the request straight away.
		app = (MyApplication)this.getApplicationContext();
		 // 初始化http
        http = AbHttpUtil.getInstance(context);
        
    	Intent intent = getIntent();
		busId = intent.getStringExtra("Buselfid");
	    queryMonth = intent.getStringExtra("querydate");
		
		bindViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true without acting, so every options item counts as handled.
		return true;
	}
}
