/*
 * Fragment that lets the user pick a year, month and day with three number pickers preset to
 * today, and enter a card or bus number before querying. onCreateView inflates the layout and then
 * calls initDate, initPickers and bindListeners in that order. initPickers needs currentYear,
 * currentMonth and currentDay from initDate to set the picker ranges and values. bindListeners
 * needs the pickers and button that initPickers finds. Year changes, month changes and the query
 * click each go to a separate listener class that receives this fragment.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.ab.util.AbDateUtil;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

public class AlertCalendarActivity extends Fragment {
	NumberPicker yearPicker;
	NumberPicker monthPicker;
	NumberPicker dayPicker;
	private int currentDay;
	EditText cardEdit;
	int currentYear;
	int currentMonth;
	private String cardValue = "";
	private Button queryButton;
	private View rootView = null;
	Activity hostActivity = null;
	List<String> longMonths;
	List<String> shortMonths;
	/**
	 * Months with 31 days, stored as strings to match String.valueOf(currentMonth); a month in
	 * neither list, which can only be February, falls to the leap-year branch.
	 */
	String[] longMonthArray = { "1", "3", "5", "7", "8", "10", "12" };
	String[] shortMonthArray = { "4", "6", "9", "11" };
	MyApplication app;	

	private void initPickers() {
		longMonths = Arrays.asList(longMonthArray);
		shortMonths = Arrays.asList(shortMonthArray);
		yearPicker = (NumberPicker) rootView.findViewById(R.id.op_numberPicker_year);
		// The year range spans twenty years on each side of the current year, so a current year Y
		// gives Y-20 to Y+20.
		yearPicker.setMaxValue(currentYear + 20);
		yearPicker.setMinValue(currentYear - 20);
		yearPicker.setFocusable(true);
		yearPicker.setFocusableInTouchMode(true);
		yearPicker.setValue(currentYear);
		monthPicker = (NumberPicker) rootView.findViewById(R.id.op_numberPicker_month);
		monthPicker.setMaxValue(12);
		monthPicker.setMinValue(1);
		monthPicker.setFocusable(true);
		monthPicker.setFocusableInTouchMode(true);
		monthPicker.setValue(currentMonth);

		dayPicker = (NumberPicker) rootView.findViewById(R.id.op_numberPicker_day);
		// Day range by month: month 4 is in shortMonths, so the maximum is 30; month 2 is in
		// neither list, giving 29 in a leap year and 28 otherwise.
		if (longMonths.contains(String.valueOf(currentMonth))) {
			dayPicker.setMaxValue(31);
			dayPicker.setMinValue(1);
		} else if (shortMonths.contains(String.valueOf(currentMonth))) {
			dayPicker.setMaxValue(30);
			dayPicker.setMinValue(1);
		} else {
			if (AbDateUtil.isLeapYear(currentYear)) {
				dayPicker.setMaxValue(29);
				dayPicker.setMinValue(1);
			} else {
				dayPicker.setMaxValue(28);
				dayPicker.setMinValue(1);
			}
		}
		dayPicker.setFocusable(true);
		dayPicker.setFocusableInTouchMode(true);
		// The value is set after the range; today's day number always lies inside the range
		// computed for today's month.
		dayPicker.setValue(currentDay);
		
		queryButton = (Button) rootView.findViewById(R.id.bt_query);

		cardEdit = (EditText) rootView.findViewById(R.id.card_text);		
		String busNumber = app.getBusNumber();
		// The field is prefilled only when the stored bus number differs from this literal; equals
		// is called on the stored value, so that value must not be null.
		if(!busNumber.equals("kong")){
			cardEdit.setText(busNumber);
		}
	}

	private void initDate() {
		// Today is formatted as yyyy-MM-dd and split on '-', so the three parts are year, month
		// and day; parseInt drops a leading zero, e.g. "07" becomes 7.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date time = new Date();
		String format = dateFormat.format(time);
		String[] split = format.split("-");
		currentYear = Integer.parseInt(split[0]);
		currentMonth = Integer.parseInt(split[1]);
		currentDay = Integer.parseInt(split[2]);

	}

	private void bindListeners() {
		yearPicker.setOnValueChangedListener(new DayValueChangeListener(this));
		monthPicker.setOnValueChangedListener(new DayPickerValueChangeListener(this));
		queryButton.setOnClickListener(new AlertQueryClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostActivity = getActivity();
		app=(MyApplication)getActivity().getApplicationContext();
		rootView = inflater.inflate(R.layout.alert_calendar, container, false);
		// The date fields come first, then the views that read them, then the listeners that need
		// those views.
		initDate();
		initPickers();
		bindListeners();
		return rootView;
	}
}
