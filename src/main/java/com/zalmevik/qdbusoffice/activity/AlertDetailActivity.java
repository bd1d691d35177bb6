/*
 * Activity that shows detailed alert records for one bus over a time range. onCreate reads
 * alertType, startTime, endTime and Buselfid from the launching intent, finds the list view and
 * then calls loadDetails. loadDetails builds a GET query from those values plus the application's
 * driverName and passes the reply to AlertDetailListResponseListener. Of the two title-bar
 * handlers, the left one only closes the screen and the right one also opens MainActivity.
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
import com.zalmevik.qdbusoffice.adapter.AlertDetailAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.AlertDetail;

import java.util.List;

public class AlertDetailActivity extends AbActivity {
	ListView listView;
	AlertDetailAdapter adapter;
	List<AlertDetail> alertDetails = null;
	private AbHttpUtil http = null;
	Context context;
	private String alertType;
	private String busId;
	private String startTime;
	private String endTime;
	private MyApplication app;

	private void loadDetails() {
		// Values are joined by plain string concatenation, so an absent extra appears as the text
		// null in the query.
		String url = "http://203.0.113.1:1001/OfficeServiceQ/Query_AlertDetail/?EmpID="
				+ app.driverName + "&Buselfid=" + busId + "&StartTime="
				+ startTime + "&EndTime=" + endTime + "&Alerttype="
				+ alertType;
		System.out.println("车辆违规详细url" + url);
		http.get(url, new AlertDetailListResponseListener(this));
	}

	public void ib_left_OnClick(View v) {
		try {
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void ib_right_OnClick(View v) {
		// finish only marks this activity to close, so the following startActivity still opens
		// MainActivity.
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
		setContentView(R.layout.alertdetail_list);
		app=(MyApplication)getApplicationContext();
		context = this;
		http = AbHttpUtil.getInstance(context);
		// The extras must be read before loadDetails, which builds its query from these fields.
		Intent intent = getIntent();
		alertType = intent.getStringExtra("alertType");
		startTime = intent.getStringExtra("startTime");
		endTime = intent.getStringExtra("endTime");
		busId = intent.getStringExtra("Buselfid");
		listView = (ListView) findViewById(R.id.h_list_view);
		loadDetails();

	}
}
