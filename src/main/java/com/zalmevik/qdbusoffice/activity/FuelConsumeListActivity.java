/*
 * Lists monthly fuel-consumption totals for one bus and closes itself on a fast right swipe.
 * onCreate sets the layout, then initData reads the bus id and date range from the intent, sets
 * the title from the "querydate" extra and sends one HTTP GET. The response goes to a listener
 * given this activity. bindItemClick then hooks list taps to another listener given this activity.
 * dispatchTouchEvent feeds each touch event to a VelocityTracker, which lives from the first event
 * until the next up or cancel.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.FuelConsumeSumAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.FuelConsumeSum;
import com.zalmevik.qdbusoffice.service.DataService;
import com.zalmevik.qdbusoffice.util.TouchLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

public class FuelConsumeListActivity extends AbActivity {
    ProgressDialog    progressDialog;
	ListView listView;
    private TextView titleView;
    private String busId;
    private MyApplication app;
	private HashMap<String, String> params = null;
	private Intent intent;
	private DataService dataService = new DataService();
	TextView emptyView;
	List<FuelConsumeSum> sums = null;
	String empId;
	String beginDate;
	String endDate;
	FuelConsumeSumAdapter adapter ;
	private VelocityTracker velocityTracker;
	/**
	 * Raw screen X of the last ACTION_DOWN, used as the start point of a swipe.
	 */
	private float downX = 0;
	// 释放VelocityTracker  
	private void releaseTracker() {  
	    velocityTracker.recycle();  
	    velocityTracker = null;  
	} 
	// 计算横向速率
	private int currentXVelocity() {  
	    // A unit of 1000 gives pixels per second. The absolute value means a fast leftward fling
	    // also counts as fast; direction is checked only by the distance test.
	    velocityTracker.computeCurrentVelocity(1000);  
	    int currentXVelocity = (int) velocityTracker.getXVelocity(); // 横向速率,  
	    return Math.abs(currentXVelocity);  
	}
	// 将事件记录到VelocityTracker中计算速率  
	private void trackVelocity(MotionEvent ev) {  
	   
	    // Created lazily, so the first event after a release starts a new tracker.
	    if (velocityTracker == null) {  
	        velocityTracker = VelocityTracker.obtain();  
	    }  
	    velocityTracker.addMovement(ev);  
	}
	// 拦截并处理Touch事件，快速右滑时关闭页面
	@Override  
	public boolean dispatchTouchEvent(MotionEvent ev) {  
	    trackVelocity(ev);  
	    TouchLogger.logEvent(ev, "Activity", "dispatchTouchEvent");  
	    // The normal dispatch runs before the swipe check, so child views still get every event
	    // and the returned result is theirs.
	    boolean handleResult = super.dispatchTouchEvent(ev); // 执行常规处理
	    TouchLogger.logResult(handleResult, "Activity", "dispatchTouchEvent");  
	    switch (ev.getAction()) {  
	    case MotionEvent.ACTION_DOWN: {  
	    	downX = ev.getRawX();
	        break;  
	    }  
	    case MotionEvent.ACTION_MOVE: {  
	        // 处理滑动事件  
	        int x = currentXVelocity(); 
	        // The activity closes only when the finger has moved more than 220 pixels right of the
	        // down point and the speed is over 2000 px/s. Example: down at 100 and a move at 350
	        // at 2500 px/s travels 250, so the activity finishes; the same move at 1500 px/s does
	        // not.
	        if (ev.getRawX() - downX> 220 && x > 2000) {
	        	this.finish();
			}
	        break;  
	    }  
	    case MotionEvent.ACTION_CANCEL:
	    case MotionEvent.ACTION_UP: {  
	        // Recycling here pairs with the lazy obtain, so the next gesture gets a fresh tracker.
	        releaseTracker();  
	        // 处理终点事件  
	        break;  
	    }  
	    }  
	      

	    
	    
	    return handleResult;  
	}  
	private void initData() {
		intent = getIntent();
		app = (MyApplication) getApplication();
		busId = intent.getStringExtra("buselfid");
		beginDate = intent.getStringExtra("beginDate");
		endDate = intent.getStringExtra("endDate");
		// The employee comes from app.driverName, not from the intent.
		empId = app.driverName;
		listView  = (ListView) findViewById(R.id.gm_list_view);
        titleView = (TextView) findViewById(R.id.tv_Titletj);
        emptyView = (TextView) findViewById(R.id.txt_nodata);
        titleView.setText("统计(" + intent.getStringExtra("querydate") + "月份)");
        requestSums();
	}
	
	private void bindItemClick(){
		listView.setOnItemClickListener(new FuelConsumeListItemClickListener(this));
	}
	
	
	private void requestSums(){
		String summaryUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_DssfuelcostSUM/?EmpID=" + encodeParam(empId) + "&Buselfid="+ encodeParam(busId)+"&StartTime="+encodeParam(beginDate)+"&EndTime="+encodeParam(endDate);
		 AbHttpUtil http = AbHttpUtil.getInstance(this);
		 http.get(summaryUrl, new FuelConsumeSumListener(this));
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
			intent.setClass(FuelConsumeListActivity.this,MainActivity.class);
			startActivity(intent);					
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fuelconsume_layout);
		initData();
		bindItemClick();
	}
}
