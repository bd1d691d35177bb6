/*
 * Builds the violations query form: a date label preset to today, plus company, bus and road
 * spinners. Company names come from SpinnerDataSource; bus and road entries come from string array
 * resources. onCreateView inflates the layout, initViews fills the views, and bindListeners
 * attaches the date-dialog, spinner and query-button listeners. Each listener receives this
 * fragment so it can work through its fields such as selectedCompany, selectedRoad and
 * hasSelection.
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

public class ViolationsBusFragment extends Fragment {
	private View rootView = null;
	Activity activity = null;
	/**
	 * Set by updateSelection; true only when the spinner it checked is past its first entry.
	 */
	boolean hasSelection = false;
	SpinnerDataSource dataService = new SpinnerDataSource();
	ArrayAdapter<String> adapter = null;
	String selectedCompany = "";
	String selectedRoad = "";
	TextView changeTimeText;
	MyDialogFragment dialog;
	/**
	 * Produces a yyyy-MM-dd string; initViews uses it to show the current date before the user
	 * picks one.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	Spinner companySpinner;
	Spinner busSpinner;
	Spinner roadSpinner;
	private Button selectButton;
	private MyApplication application;

	/**
	 * The single adapter field is reassigned for each spinner, so after this method it holds the
	 * road adapter. activity must already be set, because every adapter uses it as its context.
	 */
	private void initViews() {
		changeTimeText = (TextView) rootView.findViewById(R.id.change_time_text);
		changeTimeText.setText(dateFormat.format(new Date()));
		companySpinner = (Spinner) rootView
				.findViewById(R.id.spincompany);
		busSpinner = (Spinner) rootView.findViewById(R.id.spinbus);
		roadSpinner = (Spinner) rootView.findViewById(R.id.spinroad);
		selectButton = (Button) rootView.findViewById(R.id.btnselect);
		adapter = new ArrayAdapter<String>(activity,
				android.R.layout.simple_spinner_item,
				dataService.getCompanyNames());
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		companySpinner.setAdapter(adapter);
		adapter = new ArrayAdapter<String>(
				activity,
				android.R.layout.simple_spinner_item,
				getResources().getStringArray(
						R.array.spinbus));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		busSpinner.setAdapter(adapter);

		adapter = new ArrayAdapter<String>(
				activity,
				android.R.layout.simple_spinner_item,
				getResources().getStringArray(
						R.array.spinroad));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		roadSpinner.setAdapter(adapter);
	}
	
	/**
	 * Treats position 0 as a placeholder entry: position 0 gives false, and any later position,
	 * such as 2, gives true.
	 */
	final void updateSelection(Spinner spinner) {
		if (spinner.getSelectedItemPosition() == 0) {
			hasSelection = false;
		} else {
			hasSelection = true;
		}
	}

	/**
	 * Only the company and bus spinners get selection listeners here; the road spinner has none.
	 */
	private void bindListeners() {
		changeTimeText.setOnClickListener(new ShowDialogClickListener2(this));

		companySpinner.setOnItemSelectedListener(new CompanySelectListener(this));

		busSpinner.setOnItemSelectedListener(new TeamSelectListener(this));

		selectButton.setOnClickListener(new QueryClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored before initViews, which passes it to each adapter.
		activity = getActivity();
		rootView = inflater.inflate(
				R.layout.violationsbus_layout, container, false);
		application = (MyApplication) getActivity().getApplication();
		initViews();
		bindListeners();
		return rootView;
	}
}
