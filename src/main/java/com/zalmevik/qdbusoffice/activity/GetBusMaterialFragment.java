/*
 * Builds the material query form: year and month pickers preset to the current month, and a bus
 * field prefilled from the application. onCreateView inflates the layout, keeps the host activity
 * and application, and runs initDate so year and month are set. bindViews then sizes the pickers
 * from those values. The search button gets a listener given this fragment, which reads its
 * package-visible fields.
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

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.simonvt.numberpicker.NumberPicker;

public class GetBusMaterialFragment extends Fragment{
	NumberPicker yearPicker;
	NumberPicker monthPicker;
	Activity hostActivity;
	private View rootView;
	EditText cardEdit;
	private Button searchButton;
	MyApplication app;
	String selectedDate;
	private int year;
	private int month;
	
	private void bindViews() {
		yearPicker = (NumberPicker) rootView.findViewById(R.id.numberPicker_year);
		yearPicker.setMaxValue(year);
		// The year picker spans the current year and the ten years before it.
		yearPicker.setMinValue(year - 10);
		yearPicker.setFocusable(true);
		yearPicker.setFocusableInTouchMode(true);
		yearPicker.setValue(year);
		
		monthPicker = (NumberPicker) rootView.findViewById(R.id.numberPicker_month);
		monthPicker.setMaxValue(12);
		monthPicker.setMinValue(1);
		monthPicker.setFocusable(true);
		monthPicker.setFocusableInTouchMode(true);
		monthPicker.setValue(month);		
		searchButton = (Button) rootView.findViewById(R.id.search_button);
		cardEdit =  (EditText) rootView.findViewById(R.id.card_text);
		String busNumber = app.getBusNumber();
		// Prefilled unless the stored value equals "kong".
		if(!busNumber.equals("kong"))
		cardEdit.setText(busNumber);
	}
	
	@SuppressLint("SimpleDateFormat")
	private void initDate(){
		Date now = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM");	

		// Splitting "yyyy-MM" on "-" gives year and month, and parseInt drops the leading zero, so
		// "03" becomes 3.
		String[] strs = sdf.format(now).split("-");
		year = Integer.parseInt(strs[0]);
		month = Integer.parseInt(strs[1]);
	}
	
	private void bindListeners() {
		searchButton.setOnClickListener(new BusMaterialQueryClickListener(this));
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		hostActivity = getActivity();
		rootView = inflater.inflate(R.layout.calendar, container, false);
		// app has to be set before bindViews, which reads the bus number from it.
		app = (MyApplication) getActivity().getApplicationContext();
		initDate();
		bindViews();
		bindListeners();
		return rootView;
	}
}
