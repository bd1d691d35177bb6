/*
 * Handles the query tap on AlertCalendarActivity. When the bus-number field has text, it saves
 * that number, builds a year-month-day string from the three pickers and starts
 * AlertInfoListActivity with both values as extras. When the field is empty, it shows a prompt
 * toast instead. Any exception is printed and swallowed, so nothing opens.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class AlertQueryClickListener implements View.OnClickListener {

        final AlertCalendarActivity activity;

		 AlertQueryClickListener(AlertCalendarActivity activity){
			this.activity=activity;
		}

		@Override
		public void onClick(View v) {
			try {
				if ((activity.cardEdit.getText().toString() != null) && !activity.cardEdit.getText().toString().equals("")) {
					Intent intent = new Intent(activity.hostActivity,AlertInfoListActivity.class);
					// Picker values are joined without zero padding, so month 3 and day 7 give
					// "-3-7" rather than "-03-07".
					String selectDate=activity.yearPicker.getValue()+"-"+activity.monthPicker.getValue()+"-"+activity.dayPicker.getValue();
					// The bus number is saved through app only when it is non-empty.
					activity.app.saveBusNumber(activity.cardEdit.getText().toString());
					 
		            intent.putExtra("querydate",selectDate);		           
		            // The field was checked as non-empty above, so this sends the same text that
		            // was saved.
		            intent.putExtra("Buselfid", (activity.cardEdit.getText() == null)?"":activity.cardEdit.getText().toString());
		            System.out.println("得到的selectDate是"+selectDate);
		            activity.startActivity(intent);
				}else{
					Toast.makeText(activity.getActivity(), "请输入车号", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}		
	}
