/*
 * Runs a fuel-consumption query from FuelConsumeFragment. It first saves a non-blank, trimmed bus
 * number. When dayLabel and dayPicker are both visible, as DateTypeChangeListener sets them, it
 * opens FuelConsumeDetailActivity for one day with "bj" set to "ri". Otherwise it works out the
 * first and last day of the chosen month and opens FuelConsumeListActivity with that range.
 * Exceptions, including date parse errors, are printed and swallowed, so no screen opens.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class FuelConsumeQueryClickListener implements View.OnClickListener{

		final FuelConsumeFragment fragment;
		
		 FuelConsumeQueryClickListener(FuelConsumeFragment fragment){
			this.fragment=fragment;
		}
		
		@Override
		public void onClick(View v) {
			try {
				if(!fragment.busNoEdit.getText().toString().trim().equals("")&&fragment.busNoEdit.getText().toString()!=null){
					fragment.app.saveBusNumber(fragment.busNoEdit.getText().toString().trim());
				}
				System.out.println("得到的时间是"+fragment.yearPicker.getValue()+"-"+fragment.monthPicker.getValue());
				// Both views must be visible for day mode, and any other state falls through to
				// month mode.
				if ((fragment.dayLabel.getVisibility() == View.VISIBLE) && (fragment.dayPicker.getVisibility() == View.VISIBLE)) {
					// Day mode sends unpadded values, so month 3 and day 7 give "-3-7".
					fragment.selectedDate=fragment.yearPicker.getValue()+"-"+ (fragment.monthPicker.getValue())+"-"+fragment.dayPicker.getValue();
					System.out.println("燃料消耗里“日”传递的时间是：：：：：：：："+fragment.selectedDate);
					Intent intent = new Intent(fragment.hostActivity,FuelConsumeDetailActivity.class);
					intent.putExtra("ridate", fragment.selectedDate);
					intent.putExtra("buselfidRi", fragment.busNoEdit.getText().toString().trim());
					intent.putExtra("bj", "ri");					
					fragment.startActivity(intent);
				} else {
					//查询该月内详细行驶消耗情况
						int montSelect=fragment.monthPicker.getValue();
						// Padding lets the "yyyy-MM-dd" pattern match: month 3 gives "-03", and 12
						// stays "12".
						fragment.selectedDate=fragment.yearPicker.getValue()+"-"+(montSelect>9?montSelect:("0"+montSelect));
						String beginDate=fragment.selectedDate+"-01";
						SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
						Date date=sdf.parse(beginDate);
						Calendar cal=Calendar.getInstance();
						cal.setTime(date);
						// last day of the selected month
						cal.add(Calendar.MONTH, 1);
						// For example, "-02-01" plus one month is "-03-01", and minus one day
						// gives February's last day, 28 or 29 depending on the year.
						cal.add(Calendar.DATE, -1);
						String   endDate=sdf.format(cal.getTime());
						Intent intent = new Intent(fragment.hostActivity,FuelConsumeListActivity.class);
		                intent.putExtra("beginDate", beginDate);				
		                intent.putExtra("endDate", endDate);
		                
		                intent.putExtra("buselfid", fragment.busNoEdit.getText().toString().trim());				
						// querydate carries the padded year-month, while beginDate and endDate
						// carry the full range.
						intent.putExtra("querydate", fragment.selectedDate);
						fragment.startActivity(intent);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}
