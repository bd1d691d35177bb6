/*
 * Loads riding records for the employee whose id is held in app.remark. onCreate sets the layout
 * and then initViews stores the application object, finds the list and starts an HTTP GET through
 * AbHttpUtil. RidingRecordResponseListener receives this activity, so the package-private
 * listView, adapter and progressDialog fields are what it can use to show the result.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.RidingRecordAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;

public class RidingRecordListActivity extends AbActivity {
	ListView listView;
	RidingRecordAdapter adapter;

	private MyApplication app;

	ProgressDialog progressDialog;

	private void initViews() {
		// Must be assigned before loadRecords, which reads app.remark to build the request.
		app = (MyApplication) getApplication();

		listView = (ListView) this.findViewById(R.id.list_view);
		this.loadRecords();
	}

	private void loadRecords() {
		// The employee id is appended exactly as stored, as the EmpID query parameter.
		String url = "http://203.0.113.10:1001/OfficeServiceQ/Query_RidingRecode/?EmpID=" + app.remark;
		System.out.println("乘车记录url" + url);
		AbHttpUtil.getInstance(this).get(url,
				new RidingRecordResponseListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ridingrecord_list);
		initViews();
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
}
