/*
 * Builds the daily-revenue query form: a date text set to today, and company, bus and route
 * spinners. onCreateView inflates the layout, keeps the Activity for use as the adapter context,
 * then calls initViews and bindListeners in that order, since the listeners attach to views that
 * initViews looks up. Each listener receives this fragment, so the package-private fields such as
 * the spinners, hasChoice and the filter strings are the state those listener classes can read and
 * change.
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

public class RevenueDailyFragment extends Fragment {

	/** 日期选择对话框 */
	MyDialogFragment dialog;

	/**
	 * Set in onCreateView before initViews, which passes it as the context of every spinner
	 * adapter.
	 */
	Activity activity = null;

	/**
	 * Holds the inflated layout; all view lookups in initViews go through it.
	 */
	private View rootView = null;// 缓存Fragment view
	TextView timeText;

	/*
	 * 选择字段
	 */
	Spinner companySpinner;
	Spinner busSpinner;
	Spinner roadSpinner;

	private Button selectButton;

	boolean hasChoice = false;
	
	SpinnerDataSource dataDao = new SpinnerDataSource();
	
	/**
	 * Reused for all three spinners; each spinner keeps its own adapter instance, and afterwards
	 * this field refers only to the route adapter.
	 */
	ArrayAdapter<String> adapter = null;
	String companyFilter = "";
	String roadFilter = "";

	/**
	 * Formats as four-digit year, two-digit month and two-digit day joined by hyphens, used for
	 * the initial date text.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	private MyApplication app;

	/** 初始化界面元素 */
	private void initViews() {

		timeText = (TextView) rootView.findViewById(R.id.change_time_text);
		timeText.setText(dateFormat.format(new Date()));

		companySpinner = (Spinner) rootView.findViewById(R.id.spincompany);
		busSpinner = (Spinner) rootView.findViewById(R.id.spinbus);
		roadSpinner = (Spinner) rootView.findViewById(R.id.spinroad);

		selectButton = (Button) rootView.findViewById(R.id.btnselect);
		// Company names come from SpinnerDataSource at run time, while the bus and route lists
		// below come from fixed string-array resources.
		adapter = new ArrayAdapter<String>(activity,
				R.layout.spinner_display_style,
				dataDao.getCompanyNames());

		// 设置下拉列表的风格
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_style);

		companySpinner.setAdapter(adapter);

		adapter = new ArrayAdapter<String>(activity,
				R.layout.spinner_display_style, getResources()
						.getStringArray(R.array.spinbus));

		// 设置下拉列表的风格
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_style);

		busSpinner.setAdapter(adapter);

		adapter = new ArrayAdapter<String>(activity,
				R.layout.spinner_display_style, getResources()
						.getStringArray(R.array.spinroad));

		// 设置下拉列表的风格
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_style);

		roadSpinner.setAdapter(adapter);
	}

	/**
	 * Position 0 counts as no choice; any later position sets the flag. Each call overwrites
	 * hasChoice, so it reflects only the spinner passed most recently.
	 */
	final void checkSpinnerSelected(Spinner spinner) {
		if (spinner.getSelectedItemPosition() != 0) {
			hasChoice = true;
		} else {
			hasChoice = false;
		}
	}

	/** 绑定相应事件监听 */
	private void bindListeners() {
		// 日期选择
		timeText.setOnClickListener(new DatePickClickListener(this));

		companySpinner.setOnItemSelectedListener(new CompanySpinnerListener2(
				this));

		busSpinner.setOnItemSelectedListener(new TeamSpinnerListener(this));
		
		
		// The query button's listener gets this fragment, so it can read the current spinner
		// selections and date text when clicked.
		selectButton.setOnClickListener(new RevenueQueryClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		activity = getActivity();

		// 将布局文件转换成View对象
		rootView = inflater.inflate(R.layout.revenue_daily_layout, container,
				false);
		// The cast only succeeds if the application class declared for the app is MyApplication.
		app = (MyApplication) getActivity().getApplication();

		initViews();
		bindListeners();

		return rootView;
	}

}
