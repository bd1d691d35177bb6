/*
 * Holds a worker balance query form with a card number field, start and end date labels and a
 * search button. onCreate sets the layout, initViews finds the four views, and bindListeners gives
 * each date label its own dialog listener and the button a detail listener. All three listeners
 * receive this activity, so they can read and set its fields.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.view.MyDialogFragment;

public class WorkerBalanceActivity extends AbActivity {
	private Button searchButton;
	TextView startTimeText;
	TextView endTimeText;
	EditText cardInput;
	MyDialogFragment dialog;

	private void initViews() {
		cardInput = (EditText) findViewById(R.id.card_text);
		startTimeText = (TextView) findViewById(R.id.start_time_text);
		endTimeText = (TextView) findViewById(R.id.end_time_text);
		searchButton = (Button) findViewById(R.id.search_button);
	}

	/**
	 * Must run after initViews, since it calls methods on the views found there.
	 */
	private void bindListeners() {
		startTimeText
				.setOnClickListener(new WorkerBalanceFirstDialogListener(this));
		endTimeText
				.setOnClickListener(new WorkerBalanceSecondDialogListener(this));
		searchButton.setOnClickListener(new WorkerBalanceDetailClickListener(this));
	}

	public void ib_left_OnClick(View v) {
		try {
			this.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void ib_right_OnClick(View v) {
		try {
			this.finish();
			Intent in = new Intent();
			in.setClass(WorkerBalanceActivity.this, MainActivity.class);
			startActivity(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.worker_balance_layout);
		initViews();
		bindListeners();
	}
}
