/*
 * Checks FragmentDemoTest's start and end date fields after each text change and calls
 * queryRecords when the range is acceptable. Both fields are parsed as yyyy-MM-dd. A field that
 * cannot be parsed, such as an empty one, throws ParseException; the exception is printed and
 * nothing else happens.
 */
package com.zalmevik.qdbusoffice.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class FragmentDemoTestDateRangeWatcher implements TextWatcher{
	
	final FragmentDemoTest fragment;
	
	FragmentDemoTestDateRangeWatcher(FragmentDemoTest fragment){
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		System.out.println("进来change了");
		Calendar endCalendar = Calendar.getInstance();    
		Calendar startCalendar = Calendar.getInstance();

		//计算时间差
		SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
		Date endDate;
		try {
			endDate = myFormatter.parse(fragment.endTimeView.getText().toString().trim());
			Date startDate = myFormatter.parse(fragment.startTimeView.getText().toString().trim());
			endCalendar.setTime(endDate);
			startCalendar.setTime(startDate);
			// Whole days between the two dates, truncated by integer division: a gap of 31 days
			// passes and 32 is refused below.
			long day=(endCalendar.getTimeInMillis()-startCalendar.getTimeInMillis())/(24*60*60*1000);
			System.out.println("相隔"+day+"天");
			// An end before the start is refused; up to 31 days runs the query.
			if(endCalendar.before(startCalendar)){
				// Both dates parse to midnight, so only a strictly earlier end day reaches this
				// toast; equal dates give 0 days and run the query.
				Toast.makeText(fragment.getActivity(), "结束时间不能早于起始时间！", Toast.LENGTH_SHORT).show();
			}else if(day>31){
				Toast.makeText(fragment.getActivity(), "查询的天数不能超过31天！", Toast.LENGTH_SHORT).show();
			}else{
				fragment.queryRecords();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}  
	}

	/**
	 * Left empty; only afterTextChanged acts on edits.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

}
