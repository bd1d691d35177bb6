/*
 * Builds the date and scope form for mileage queries: year, month and day pickers, a query-type
 * radio group and person/all radios. onCreateView runs initDate before initViews, because
 * initViews bounds and presets the pickers from the year, month and day that initDate sets.
 * bindListeners runs last, since it needs the pickers and the button that initViews looks up. Each
 * listener object is given this fragment, so it can read the pickers and radios when a value
 * changes or the query is submitted.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ab.util.AbDateUtil;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

public class MileageSituationFragment extends Fragment{
	Activity activity = null;
	View rootView = null;
	
	
	int month;
	int year;
	private int day=1;
	/**
	 * Months are stored as unpadded strings so they can be compared with String.valueOf(month).
	 * These are the 31-day months.
	 */
	String[] longMonths = {"1","3","5","7","8","10","12"};
	/**
	 * These are the 30-day months. February is in neither list and falls through to the leap-year
	 * branch.
	 */
	String[] shortMonths = {"4","6","9","11"};
	List<String> longMonthList;
	List<String> shortMonthList;
	RadioButton personRadio;
	RadioButton allRadio;
	String queryDate;
	TextView dayText;
	private Button submitButton;
	private RadioGroup queryTypeGroup;
	private RadioButton monthRadio;
	private RadioButton dayRadio;
	private MyApplication app;
	NumberPicker yearPicker;
	NumberPicker monthPicker;
	NumberPicker dayPicker;
	
	private void initViews(){
		longMonthList = Arrays.asList(longMonths);
	    shortMonthList = Arrays.asList(shortMonths);
	    dayText = (TextView)rootView.findViewById(R.id.txt_day4);
		queryTypeGroup = (RadioGroup)rootView.findViewById(R.id.radioGroup22);
		personRadio = (RadioButton)rootView.findViewById(R.id.radio_mlperson);
		allRadio = (RadioButton)rootView.findViewById(R.id.radio_mlall);
		monthRadio = (RadioButton)rootView.findViewById(R.id.radio_month);
		dayRadio = (RadioButton)rootView.findViewById(R.id.radio_day);
		//月初化年份选择
		yearPicker = (NumberPicker)rootView.findViewById(R.id.op_numberPicker_year);
		// The year range runs from ten years back up to the current year, so a current year Y
		// gives Y-10 through Y.
		yearPicker.setMaxValue(year);
		yearPicker.setMinValue(year - 10);
		yearPicker.setFocusable(true);
		yearPicker.setFocusableInTouchMode(true);
		yearPicker.setValue(year);
		//初始化月份选择
		monthPicker = (NumberPicker)rootView.findViewById(R.id.op_numberPicker_month);
		new Date();
		monthPicker.setMaxValue(12);
		monthPicker.setMinValue(1);
		monthPicker.setFocusable(true);
		monthPicker.setFocusableInTouchMode(true);
		monthPicker.setValue(month);
		//初始化天选择
		dayPicker = (NumberPicker)rootView.findViewById(R.id.op_numberPicker_day4);
		// The day limit follows the current month. Month 4 is in shortMonthList, so the maximum is
		// 30. Month 2 matches neither list, so the maximum is 29 in a leap year and 28 otherwise.
		// The limit is set only here, for today's month.
		if (longMonthList.contains(String.valueOf(month))) {
			dayPicker.setMaxValue(31);
			dayPicker.setMinValue(1);
		}
		else if (shortMonthList.contains(String.valueOf(month))) {
			dayPicker.setMaxValue(30);
			dayPicker.setMinValue(1);
		}
		else {
			if (AbDateUtil.isLeapYear(year)) {
				dayPicker.setMaxValue(29);
				dayPicker.setMinValue(1);
			}
			else {
				dayPicker.setMaxValue(28);
				dayPicker.setMinValue(1);
			}
		}
		
		dayPicker.setFocusable(true);
		dayPicker.setFocusableInTouchMode(true);
		// day holds today's day, because initDate has already replaced its default of 1.
		dayPicker.setValue(day);
		// The type-change listener is attached here, while the picker and submit listeners are
		// attached in bindListeners.
		queryTypeGroup.setOnCheckedChangeListener(new MileageSituationTypeChangeListener(this));
		submitButton = (Button)rootView.findViewById(R.id.seamaterial_button);
		
		
	}
	
	/**
	 * Formats the current date as yyyy-MM-dd and splits it on "-". The zero-padded parts are
	 * parsed as ints, so "03" becomes 3. That unpadded value is what lets String.valueOf(month)
	 * match the entries in the month lists.
	 */
	private void initDate(){
		Date date = new Date();
		String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
		String[] arr = dateStr.split("-");
		year = Integer.parseInt(arr[0]);
		month = Integer.parseInt(arr[1]);
		day=Integer.parseInt(arr[2]);
		
		
	}
	
	
	
	
	
	private void bindListeners(){
		yearPicker.setOnValueChangedListener(new MileageSituationYearChangeListener(this));
		monthPicker.setOnValueChangedListener(new MileageSituationMonthChangeListener(this));
		submitButton.setOnClickListener(new MileageSituationQueryListener(this));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)   {
		super.onCreate(savedInstanceState);
		
		activity = getActivity();
		app = (MyApplication) activity.getApplicationContext();
		rootView = inflater.inflate(R.layout.mileagesituation_select, container, false);
		initDate();
		initViews();
		bindListeners();
		return rootView;
	}
}
