/*
 * Builds the pending-departure query form, with a date label preset to today and company, bus and
 * road spinners. Only the company spinner gets an adapter here, filled from the spincompany string
 * array; the bus and road spinners are only looked up. The listeners for the date label, the
 * company spinner and the query button each receive this fragment, so they work through its fields
 * such as companyList and the spinners.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.view.MyDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 待查查询的fragment页面
 */
public class WaitingBusFragment extends Fragment {
	private View rootView = null;
	Activity activity = null;
	TextView changeTimeText;
	MyDialogFragment dialog;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	Spinner companySpinner;
	Spinner busSpinner;
	Spinner roadSpinner;
	private Button selectButton;
	List<String[]> companyList;
	private MyApplication application;

	/**
	 * activity must be set before this runs, because it is the context for the company adapter.
	 */
	private void initViews() {
		changeTimeText = (TextView) rootView.findViewById(R.id.change_time_text);
		changeTimeText.setText(dateFormat.format(new Date()));
		companySpinner = (Spinner) rootView
				.findViewById(R.id.spincompany);
		busSpinner = (Spinner) rootView.findViewById(R.id.spinbus);
		roadSpinner = (Spinner) rootView.findViewById(R.id.spinroad);
		selectButton = (Button) rootView.findViewById(R.id.btnselect);
		String[] cmSpinnerSel = getResources().getStringArray(
				R.array.spincompany);
		ArrayAdapter<String> companyAdapter = new ArrayAdapter<String>(
				activity, android.R.layout.simple_spinner_item, cmSpinnerSel);
		companyAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		companySpinner.setAdapter(companyAdapter);
	}

	private void bindListeners() {
		// 对话框 选择日期
		changeTimeText.setOnClickListener(new WaitingBusDialogClickListener(
				WaitingBusFragment.this));
		// 捕捉下拉选中事件
		companySpinner.setOnItemSelectedListener(new CompanySpinnerListener3(
				this));
		// 点击查询
		selectButton.setOnClickListener(new WaitingBusClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned before initViews, which uses it as the adapter context.
		activity = getActivity();
		rootView = inflater.inflate(R.layout.waitingbus_layout, container,
				false);
		application = (MyApplication) getActivity().getApplication();
		initViews();
		bindListeners();
		return rootView;
	}
}
