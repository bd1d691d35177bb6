/*
 * A Fragment, despite its name, that shows a calendar for picking a day and a query button.
 * onCreateView inflates rootView, then initViews finds the views and selects today. bindListeners
 * then attaches DateSelectedListener and QueryButtonClickListener, each given this fragment.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.squareup.timessquare.CalendarPickerView;
import com.zalmevik.qdbusoffice.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 排班明细查询：在日历上选择日期后查询
 */
public class DisplanDetailQueryActivity extends Fragment {

	private View rootView = null;
	Context context = null;
	/** 选中的日期 yyyy-MM-dd，初始为今天 */
	String selectedDate = "";
	private CalendarPickerView calendarView;
	private Button queryButton;

	/**
	 * 日历从一年前到三个月后，选中今天
	 */
	private void initViews() {
		Date today = new Date();
		// selectedDate uses yyyy-MM-dd, so it already holds today in that format before any tap.
		selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(today);
		Calendar minDate = Calendar.getInstance();
		minDate.add(Calendar.YEAR, -1);
		Calendar maxDate = Calendar.getInstance();
		maxDate.add(Calendar.MONTH, 3);
		calendarView = (CalendarPickerView) rootView.findViewById(R.id.calendar_view);
		// init needs both bounds, and the today passed to withSelectedDate lies inside that range.
		calendarView.init(minDate.getTime(), maxDate.getTime()).withSelectedDate(today);
		queryButton = (Button) rootView.findViewById(R.id.bt_query);
	}

	/**
	 * Must run after initViews, which assigns calendarView and queryButton.
	 */
	private void bindListeners() {
		calendarView.setOnDateSelectedListener(new DateSelectedListener(this));
		queryButton.setOnClickListener(new QueryButtonClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity();
		rootView = inflater.inflate(R.layout.displan_detail_query, container, false);
		initViews();
		bindListeners();
		return rootView;
	}
}
