/*
 * Query form for repair records. It sets a date field to today, fills three spinners (company
 * names from SpinnerDataSource, bus and road lists from string-array resources) and attaches
 * listener objects. Each listener is given this fragment, so it can reach the package-visible
 * views and fields. The adapter field is reused for all three spinners; each spinner keeps its own
 * adapter, and the field ends up pointing at the road adapter.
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
import com.zalmevik.qdbusoffice.sample.SpinnerDataSource;
import com.zalmevik.qdbusoffice.view.MyDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 该类是“维修记录”模块的查询页面Fragment
 * */
public class MaintenanceSelFragment extends Fragment {
	TextView changeTimeText;
	Spinner companySpinner;
	Spinner busSpinner;
	Spinner roadSpinner;
	private Button selectButton;
	MyDialogFragment dialog;
	private View rootView = null;
	Activity activity = null;
	/**
	 * Written only by updateHasSelection; selectedTeam and selectedRoute are package fields not
	 * written in this file.
	 */
	boolean hasSelection = false;
	SpinnerDataSource dataSource = new SpinnerDataSource();
	ArrayAdapter<String> adapter = null;
	String selectedTeam = "";
	String selectedRoute = "";
	private MyApplication app;
	/**
	 * Same yyyy-MM-dd pattern that the date text starts with.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private void initViews() {
		changeTimeText = (TextView) rootView.findViewById(R.id.change_time_text);
		changeTimeText.setText(dateFormat.format(new Date()));
		companySpinner = (Spinner) rootView.findViewById(R.id.spincompany);
		busSpinner = (Spinner) rootView.findViewById(R.id.spinbus);
		roadSpinner = (Spinner) rootView.findViewById(R.id.spinroad);
		selectButton = (Button) rootView.findViewById(R.id.btnselect);
		adapter = new ArrayAdapter<String>(activity,
				android.R.layout.simple_spinner_item,
				dataSource.getCompanyNames());
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		companySpinner.setAdapter(adapter);
		adapter = new ArrayAdapter<String>(activity,
				android.R.layout.simple_spinner_item, getResources()
						.getStringArray(R.array.spinbus));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		busSpinner.setAdapter(adapter);
		adapter = new ArrayAdapter<String>(activity,
				android.R.layout.simple_spinner_item, getResources()
						.getStringArray(R.array.spinroad));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		roadSpinner.setAdapter(adapter);
	}

	/**
	 * Position 0 counts as no choice: position 2 sets the flag true, position 0 sets it false.
	 */
	final void updateHasSelection(Spinner s) {
		if (s.getSelectedItemPosition() != 0) {
			hasSelection = true;
		} else {
			hasSelection = false;
		}
	}

	private void bindListeners() {
		changeTimeText.setOnClickListener(new MaintenanceSelDateDialogListener(MaintenanceSelFragment.this));
		companySpinner.setOnItemSelectedListener(new MaintenanceSelCompanySelectedListener(
				MaintenanceSelFragment.this));
		busSpinner.setOnItemSelectedListener(new MaintenanceSelTeamSelectedListener(
				MaintenanceSelFragment.this));
		selectButton.setOnClickListener(new MaintenanceSelQueryListener(MaintenanceSelFragment.this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Captured before initViews because the spinner adapters need it.
		activity = getActivity();
		rootView = inflater.inflate(R.layout.maintenansel_layout, container, false);
		app = (MyApplication) getActivity().getApplication();
		initViews();
		bindListeners();
		return rootView;
	}
}
