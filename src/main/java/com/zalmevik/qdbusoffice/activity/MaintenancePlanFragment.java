/*
 * Query form for maintenance plans. onCreateView inflates the layout, takes the application
 * object, then fills the form: the bus-number box is prefilled from the application, and the two
 * date fields default to the first and last day of the current month. bindListeners then attaches
 * two date-dialog listeners and a query listener, each given this fragment so they can read its
 * package-visible views.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.view.MyDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 该类是“保养计划”模块的查询页面Fragment
 * */
public class MaintenancePlanFragment extends Fragment {
	EditText maintenanceEdit;
	TextView startTimeText;
	TextView endTimeText;
	private Button searchButton;
	MyApplication app;
	MyDialogFragment dialog;
	private View rootView = null;
	private void initViews(){
		maintenanceEdit=(EditText)rootView.findViewById(R.id.txt_baoyang);
		// If the stored bus number is the literal "kong" the box stays empty; a null return would
		// throw on equals.
		String busNumber=app.getBusNumber();
		if(!busNumber.equals("kong")){
			maintenanceEdit.setText(busNumber);
		}
		startTimeText=(TextView)rootView.findViewById(R.id.txt_baoyangstart_time);
		endTimeText=(TextView)rootView.findViewById(R.id.txt_baoyangend_time);
		searchButton=(Button)rootView.findViewById(R.id.btn_searchbaoyang);
		SimpleDateFormat sp_d= new SimpleDateFormat("yyyy-MM-dd");
		String currentDate=sp_d.format(new Date());
		// Today formatted as yyyy-MM-dd splits on '-' into year, month and day; the start date
		// keeps the year and month and replaces the day with 01.
		String[] dateSplit=currentDate.split("-");
		String currentMonthStart=dateSplit[0]+"-"+dateSplit[1]+"-01";
		Date currentMonthEndDate=getMonthEnd(new Date());
		String currentMonthEnd=sp_d.format(currentMonthEndDate);
		startTimeText.setText(currentMonthStart);
		endTimeText.setText(currentMonthEnd);
		}
	private void bindListeners(){
		startTimeText.setOnClickListener(new MaintenanceFirstDialogClickListener(MaintenancePlanFragment.this));
		endTimeText.setOnClickListener(new MaintenanceSecondDialogClickListener(MaintenancePlanFragment.this));
		searchButton.setOnClickListener(new MaintenancePlanQueryListener(MaintenancePlanFragment.this));
	}
	
	/**
	 * getActualMaximum follows the month and leap year, so a day in a 30-day month gives day 30,
	 * and February gives 28 or 29. The time of day is kept from the input.
	 */
	public Date getMonthEnd(Date currentDate){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(currentDate);
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE));
		return calendar.getTime();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 rootView=inflater.inflate(R.layout.maintenanceplan, container, false);
		 app=(MyApplication)getActivity().getApplicationContext();
		 // app must be set before initViews, which reads the bus number; bindListeners needs the
		 // views that initViews finds.
		 initViews();
		 bindListeners();
		 return rootView;
	}
}
