/*
 * Builds the fuel-consumption query form: a bus-number field, year, month and day pickers preset
 * to today, and a radio group choosing the date type. onCreateView inflates the layout, then
 * initDate fills year, month and day, bindViews configures the widgets from those values, and
 * bindListeners attaches the picker and search handlers. Those handlers receive this fragment and
 * so read its package-visible fields. The order matters, since the pickers' ranges and starting
 * values come from the fields initDate sets.
 */
package com.zalmevik.qdbusoffice.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public class FuelConsumeFragment extends Fragment{
	NumberPicker yearPicker;

	NumberPicker monthPicker;
	NumberPicker dayPicker;
	Activity hostActivity = null;
	View rootView = null;
	MyApplication app;
	String selectedDate;
	private RadioGroup radioGroup;
	private RadioButton monthRadio;
	private RadioButton dayRadio;
	EditText busNoEdit;
	private Button searchButton;
	TextView dayLabel;
	int year;
	int month;
	/**
	 * Starts at 1, but initDate overwrites it with today's day before any picker uses it.
	 */
	private int day = 1;


	List<String> monthsWith31Days;
	List<String> monthsWith30Days;

	/**
	 * Months are kept as unpadded strings so they match String.valueOf of the int month, for
	 * example 5 and not "05".
	 */
	String[] thirtyOneDayMonthNames = {"1","3","5","7","8","10","12"};
	String[] thirtyDayMonthNames = {"4","6","9","11"};
	
	private void bindViews() {
		busNoEdit = (EditText) rootView.findViewById(R.id.et_busNo);
		String busNumber = app.getBusNumber();
		// The stored bus number is copied into the field unless it equals "kong".
		if(!busNumber.equals("kong"))
		busNoEdit.setText(busNumber);
		monthsWith31Days = Arrays.asList(thirtyOneDayMonthNames);
		monthsWith30Days = Arrays.asList(thirtyDayMonthNames);
		dayLabel = (TextView) rootView.findViewById(R.id.txt_day3);
		radioGroup = (RadioGroup) rootView.findViewById(R.id.radioGroup22);
		monthRadio = (RadioButton) rootView.findViewById(R.id.radio_month);
		dayRadio = (RadioButton) rootView.findViewById(R.id.radio_day);

		yearPicker = (NumberPicker) rootView.findViewById(R.id.op_numberPicker_year);
		// The year picker spans the current year and the ten years before it.
		yearPicker.setMaxValue(year);
		yearPicker.setMinValue(year - 10);
		yearPicker.setFocusable(true);
		yearPicker.setFocusableInTouchMode(true);
		yearPicker.setValue(year);
		
		monthPicker = (NumberPicker) rootView.findViewById(R.id.op_numberPicker_month);
		Date today = new Date();
		monthPicker.setMaxValue(12);
		monthPicker.setMinValue(1);
		monthPicker.setFocusable(true);
		monthPicker.setFocusableInTouchMode(true);
		monthPicker.setValue(month);		
		
		dayPicker = (NumberPicker) rootView.findViewById(R.id.op_numberPicker_day3);
		// The day limit follows the current month: 31 or 30 from the two lists, otherwise
		// February, which gets 29 in a leap year and 28 in other years. Example: month 4 matches
		// the thirty-day list, so the maximum is 30.
		if(monthsWith31Days.contains(String.valueOf(month))){
			dayPicker.setMaxValue(31);
			dayPicker.setMinValue(1);
		}else if(monthsWith30Days.contains(String.valueOf(month))){
			dayPicker.setMaxValue(30);
			dayPicker.setMinValue(1);
		}else if(AbDateUtil.isLeapYear(year)){
			dayPicker.setMaxValue(29);
			dayPicker.setMinValue(1);
		}else{
			dayPicker.setMaxValue(28);
			dayPicker.setMinValue(1);
		}
		dayPicker.setFocusable(true);
		dayPicker.setFocusableInTouchMode(true);
		// Today's day fits, because the range was just sized for the current month.
		dayPicker.setValue(day);
		radioGroup.setOnCheckedChangeListener(new DateTypeChangeListener(this));
		searchButton = (Button) rootView.findViewById(R.id.seamaterial_button);
	}
	
	@SuppressLint("SimpleDateFormat")
	private void initDate(){
		Date now = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd");	
		
		// Splitting the formatted "yyyy-MM-dd" text on "-" gives three parts, and parseInt drops
		// leading zeros, so "07" becomes 7.
		String[] strs = sdf.format(now).split("-");
		year = Integer.parseInt(strs[0]);
		month = Integer.parseInt(strs[1]);
		day = Integer.parseInt(strs[2]);
	}

	private void bindListeners(){
		yearPicker.setOnValueChangedListener(new YearChangeListener(this));
		monthPicker.setOnValueChangedListener(new MonthChangeListener(this)); 
		searchButton.setOnClickListener(new FuelConsumeQueryClickListener(this));
	}	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		hostActivity = getActivity();
		app = (MyApplication) getActivity().getApplicationContext();
		rootView = inflater.inflate(R.layout.fuelconsume_select, container, false);	
		initDate();
		bindViews();
		bindListeners();
		return rootView;
	}
}
