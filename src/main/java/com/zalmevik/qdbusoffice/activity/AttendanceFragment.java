/*
 * Fragment with a date field preset to today, a company spinner filled from a string-array
 * resource, and a search button. onCreateView stores the host activity as context, inflates the
 * layout and casts the application object. initViews then sets the date text and the company
 * adapter before bindListeners attaches the date dialog, company selection and search listeners,
 * each built with this fragment. The other two spinners are only looked up here and receive no
 * adapter in this file.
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
 * Fragment with a date field and company, team (spinbus) and line (spinroad) spinners. Listeners are bound only after
 * the views are found.
 */
public class AttendanceFragment extends Fragment {
	TextView changeTimeText;
	Spinner companySpinner;
	Spinner roadSpinner;
	Spinner lineSpinner;
	private Button selectButton;
	private MyApplication app;
	MyDialogFragment dialogFragment;
	List<String[]> resultList;
	private View rootView = null;
	Activity context = null;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * 初始化控件
	 */
	private void initViews() {
		changeTimeText = (TextView) rootView.findViewById(R.id.change_time_text);
		// The initial date text uses the yyyy-MM-dd formatter field, e.g. today shown as
		// year-month-day with zero-padded month and day.
		changeTimeText.setText(dateFormat.format(new Date()));
		companySpinner = (Spinner) rootView.findViewById(R.id.spincompany);
		roadSpinner = (Spinner) rootView.findViewById(R.id.spinbus);
		lineSpinner = (Spinner) rootView.findViewById(R.id.spinroad);
		selectButton = (Button) rootView.findViewById(R.id.btnselect);

		String[] spincompany = getResources().getStringArray(R.array.spincompany);
		// The adapter is built with context, so onCreateView assigns context before calling
		// initViews.
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(context,
				R.layout.spinner_display_style, spincompany);
		adapter1.setDropDownViewResource(R.layout.spinner_dropdown_style);
		companySpinner.setAdapter(adapter1);
	}

	
	private void bindListeners() {
		changeTimeText.setOnClickListener(new AttendanceDateDialogListener(this));
		companySpinner.setOnItemSelectedListener(new AttendanceCompanySelectedListener(this));
		selectButton.setOnClickListener(new AttendanceSearchClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		rootView = inflater.inflate(R.layout.attendance_layout, container, false);
		app=(MyApplication)getActivity().getApplication();
		initViews();
		bindListeners();
		return rootView;
	}
}
