/*
 * Activity that fetches attendance duty records between a start and an end time. onCreate reads
 * starttime and endtime from the intent, finds the list view and then calls loadAttendance.
 * loadAttendance builds a GET query from driverName and the two times and passes the reply to
 * AttendanceDetailResponseHandler with this activity. The left handler closes the screen; the
 * right one closes it and opens MainActivity.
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
import com.zalmevik.qdbusoffice.adapter.AttendanceListAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.Attendance;

import java.util.List;

public class AttendanceDetailActivityAdmin extends AbActivity {
	ListView listView;
	AttendanceListAdapter adapter;
	List<Attendance> attendances = null;
	private AbHttpUtil http = null;
	Context context;
	private String startTime;
	private String endTime;
	private MyApplication app;

	private void loadAttendance() {
		// Both times are inserted exactly as received from the intent, by plain string
		// concatenation.
		String url = "http://203.0.113.1:1001/OfficeServiceQ/Query_FdisempdutyInfo/?EmpID="
				+ app.driverName + "&StartTime=" + startTime + "&EndTime="
				+ endTime;
		System.out.println(url);
		http.get(url, new AttendanceDetailResponseHandler(this));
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.attendance_detail_layout);
		app=(MyApplication)getApplicationContext();
		context = this;
		http = AbHttpUtil.getInstance(context);
		Intent intent = getIntent();
		// The extra keys here are lowercase, starttime and endtime; if the sender uses other keys,
		// getStringExtra returns null for both.
		startTime = intent.getStringExtra("starttime");
		endTime = intent.getStringExtra("endtime");
		listView = (ListView) findViewById(R.id.h_list_view);
		loadAttendance();
	}
}
