/*
 * Fragment with start and end date fields and a search button for an attendance query. initViews
 * presets the range to the current month, from its first day to its last. bindListeners then
 * attaches one listener to each date field and one to the search button, each given this fragment.
 * Views must be found in initViews before bindListeners can attach to them.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.view.MyDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 出勤统计
 */
public class AttendanceFragmentAdmin extends Fragment{
	TextView startTimeText;
	TextView endTimeText;
	private Button searchButton;
	MyDialogFragment dialogFragment;
	private MyApplication app;
	private View rootView = null;	

	private void initViews() {
		startTimeText = (TextView) rootView.findViewById(R.id.txt_baoyangstart_time);
		endTimeText = (TextView) rootView.findViewById(R.id.txt_baoyangend_time);
		searchButton = (Button) rootView.findViewById(R.id.btn_searchbaoyang);

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String[] dateStr = dateFormat.format(new Date()).split("-");
		// The first day is built as text: the year and month from today's yyyy-MM-dd string plus
		// "01", so any day of month 03 gives that year's 03-01.
		String firstDate = dateStr[0] + "-" + dateStr[1] + "-" + "01";
		Date lastMonthDate = lastDayOfMonth(new Date());
		String lastDate = new SimpleDateFormat("yyyy-MM-dd")
				.format(lastMonthDate);
		startTimeText.setText(firstDate);
		endTimeText.setText(lastDate);
	}

	private void bindListeners() {
		startTimeText.setOnClickListener(new AttendanceAdminStartDateListener(this));
		endTimeText.setOnClickListener(new AttendanceAdminEndDateListener(this));
		searchButton.setOnClickListener(new AttendanceQueryListener(this));
	}

	/**
	 * getActualMaximum accounts for month length and leap years, so February gives 29 in a leap
	 * year and 28 otherwise. Only the day field changes, so the input's time of day is kept.
	 */
	public Date lastDayOfMonth(Date day) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(day);
		int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		cal.set(Calendar.DAY_OF_MONTH, max);
		return cal.getTime();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = inflater.inflate(R.layout.attendancefragment, container,
				false);
		app=(MyApplication)getActivity().getApplicationContext();
		initViews();
		bindListeners();
		return rootView;
	}
}
