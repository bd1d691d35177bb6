/*
 * Fragment that shows year, month and day number pickers, preset to today's date, and a query
 * button. onCreateView inflates the layout and then runs three steps in order: initDate fills
 * year, month and day, initPickers reads those fields to set each picker's range and start value,
 * and bindListeners attaches handlers to the year picker, month picker and button. Each step
 * relies on fields the step before it set. The day picker's upper bound is picked from the current
 * month and year when the view is created.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ab.util.AbDateUtil;
import com.zalmevik.qdbusoffice.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

public class FinishDisplanQueryActivity extends Fragment {

	private View rootView = null;
	Activity activity = null;
	
	private int day;
	int year;
	int month;
	List<String> longMonthList;
	List<String> shortMonthList;
	/**
	 * Months with 31 days are held as strings so they can be matched against
	 * String.valueOf(month), which has no leading zero.
	 */
	String[] longMonths = {"1","3","5","7","8","10","12"};
	String[] shortMonths = {"4","6","9","11"};
	NumberPicker yearPicker;
	NumberPicker monthPicker;
	NumberPicker dayPicker;
	private Button queryButton;
	private String placeholder = "";
	
	/**
	 * 初始化选择器控件
	 */
	private void initPickers(){
		longMonthList = Arrays.asList(longMonths);
		shortMonthList = Arrays.asList(shortMonths);
		yearPicker = (NumberPicker)rootView.findViewById(R.id.op_numberPicker_year);
		// The year picker spans 20 years either side of the current year, so a current year y
		// gives the range y-20 to y+20.
		yearPicker.setMaxValue(year+20);
		yearPicker.setMinValue(year-20);
		yearPicker.setFocusable(true);
		yearPicker.setFocusableInTouchMode(true);
		yearPicker.setValue(year);
		
		monthPicker = (NumberPicker)rootView.findViewById(R.id.op_numberPicker_month);
		monthPicker.setMaxValue(12);
		monthPicker.setMinValue(1);
		monthPicker.setFocusable(true);
		monthPicker.setFocusableInTouchMode(true);
		monthPicker.setValue(month);
		
		dayPicker = (NumberPicker)rootView.findViewById(R.id.op_numberPicker_day);
		// Month 2 matches neither list and falls through to the leap-year test, giving 29 or 28
		// days; month 4 is in shortMonthList and gets 30.
		if(longMonthList.contains(String.valueOf(month))){
			dayPicker.setMaxValue(31);
			dayPicker.setMinValue(1);
		}else if(shortMonthList.contains(String.valueOf(month))){
			dayPicker.setMaxValue(30);
			dayPicker.setMinValue(1);
		}else{
			if(AbDateUtil.isLeapYear(year)){
				dayPicker.setMaxValue(29);
				dayPicker.setMinValue(1);
			}else{
				dayPicker.setMaxValue(28);
				dayPicker.setMinValue(1);
			}
		}
		dayPicker.setFocusable(true);
		dayPicker.setFocusableInTouchMode(true);
		dayPicker.setValue(day);
		queryButton = (Button) rootView.findViewById(R.id.bt_query);
	}
	
	
	private void initDate(){
		Date date = new Date();
		// parseInt drops the leading zero of a formatted part, so a month printed as "03" is
		// stored as 3 and matches "3" in the month lists.
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
		String[] arr = currentDate.split("-");
		year = Integer.parseInt(arr[0]);
		month = Integer.parseInt(arr[1]);
		day = Integer.parseInt(arr[2]);
	}
	
	/**
	 * 绑定监听器
	 */
	private void bindListeners(){
		yearPicker.setOnValueChangedListener(new FinishDisplanYearChangeListener(this));
		monthPicker.setOnValueChangedListener(new FinishDisplanMonthChangeListener(this));
		queryButton.setOnClickListener(new FinishDisplanQueryClickListener(this));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		activity = getActivity();
		rootView = inflater.inflate(R.layout.finishdisplan_query, container,false);
		initDate();
		initPickers();
		bindListeners();
		return rootView;
	}
}
