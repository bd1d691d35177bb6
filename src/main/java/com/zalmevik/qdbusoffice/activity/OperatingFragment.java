/*
 * Builds the dispatch query form: a date text preset to today, company, bus and road spinners, and
 * a select button. Only the company spinner gets entries here, from the spincompany string array.
 * bindListeners gives this fragment to the date-dialog, company-spinner and select-button
 * listeners. onCreateView must store activity before initViews, which uses it for the
 * ArrayAdapter, and initViews must run before bindListeners, which attaches to the views it finds.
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

public class OperatingFragment extends Fragment {

	private View rootView = null;
	private Button selectButton;
	/**
	 * Package-private, like the spinners and dateText, so other classes in this package, such as
	 * the listeners given this fragment, can reach them.
	 */
	MyDialogFragment dialog;
	TextView dateText;
	Spinner roadSpinner;
	Spinner companySpinner;
	Spinner busSpinner;
	Activity activity = null;
    private MyApplication app;
	// 日期格式
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	List<String[]> dataRows;

	private void initViews() {
		dateText = (TextView) rootView.findViewById(R.id.change_time_text);
		dateText.setText(dateFormat.format(new Date()));

		companySpinner = (Spinner) rootView.findViewById(R.id.spincompany);
		busSpinner = (Spinner) rootView.findViewById(R.id.spinbus);
		roadSpinner = (Spinner) rootView.findViewById(R.id.spinroad);
		selectButton = (Button) rootView.findViewById(R.id.btnselect);

		// 公司下拉列表
		String[] arrcompany = getResources().getStringArray(R.array.spincompany);
		// Each entry is shown with spinner_display_style; the next line sets the style of the open
		// drop-down.
		ArrayAdapter<String> adpcompany = new ArrayAdapter<String>(activity,
				R.layout.spinner_display_style, arrcompany);
		adpcompany.setDropDownViewResource(R.layout.spinner_dropdown_style);
		companySpinner.setAdapter(adpcompany);

	}

	// *****************************点击事件处理块
	private void bindListeners() {
		dateText.setOnClickListener(new OperatingDialogClickListener(this));
		companySpinner.setOnItemSelectedListener(new OperatingLineSpinnerListener(this));
		selectButton.setOnClickListener(new OperatingClickListener(this));

	}

	// *****************************生命周期
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before initViews, which needs a context for the ArrayAdapter.
		activity = this.getActivity();
		rootView = inflater.inflate(R.layout.operating_layout, container, false);
		// The cast requires the application object to be a MyApplication instance, otherwise it
		// throws ClassCastException.
		app=(MyApplication)this.getActivity().getApplication();
		initViews();
		bindListeners();
		return rootView;

	}

}
