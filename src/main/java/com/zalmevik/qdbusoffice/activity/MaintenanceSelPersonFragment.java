/*
 * Search form for repair results. It prefills a keyword box with the application's bus number and
 * sets the start and end dates to the first and last day of the current month. It then attaches
 * two date-dialog listeners and a query listener, each given this fragment. The query listener
 * reads the package-visible views to hand the values to the result activity.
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
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.view.MyDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @description 该类完成维修结果查询模块的查询页面的加载工作，并将结果传递给结果显示Activity中。
 * 
 * */
public class MaintenanceSelPersonFragment extends Fragment {
	EditText keywordEdit;
	TextView startTimeText;
	TextView endTimeText;
	private Button searchButton;
	MyApplication app;
	MyDialogFragment dialog;
	private View rootView = null;
	private Activity activity = null;
	private void initViews(){
		keywordEdit=(EditText)rootView.findViewById(R.id.txt_maintenancesel);
		String busNumber=app.getBusNumber();
		// The literal "kong" means no stored bus number, so the box is left blank.
		if(!busNumber.equals("kong")){
			keywordEdit.setText(busNumber);
		}
		startTimeText=(TextView)rootView.findViewById(R.id.txt_maintancestart_time);
		endTimeText=(TextView)rootView.findViewById(R.id.txt_maintanceend_time);
		searchButton=(Button)rootView.findViewById(R.id.btn_searchmaintance);
		SimpleDateFormat sp_d= new SimpleDateFormat("yyyy-MM-dd");
		String currentDate=sp_d.format(new Date());
		// Splitting today's yyyy-MM-dd text gives year and month; joining them with "-01" gives
		// the first day of the month.
		String[] dateSplit=currentDate.split("-");
		String currentMonthStart=dateSplit[0]+"-"+dateSplit[1]+"-01";
		Date currentMonthEndDate=getMonthEnd(new Date());
		String currentMonthEnd=sp_d.format(currentMonthEndDate);
		startTimeText.setText(currentMonthStart);
		endTimeText.setText(currentMonthEnd);
	}
	private void bindListeners(){
		startTimeText.setOnClickListener(new MaintenanceSelPersonStartDateDialogListener(MaintenanceSelPersonFragment.this));
		endTimeText.setOnClickListener(new MaintenanceSelPersonEndDateDialogListener(MaintenanceSelPersonFragment.this));
		searchButton.setOnClickListener(new MaintenanceSelPersonQueryListener(MaintenanceSelPersonFragment.this));
	}
	/**
	 * Sets the day to the month's actual last day (28 to 31) and keeps the current time of day.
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
		activity = getActivity();
		rootView=inflater.inflate(R.layout.maintenanceselperson, container, false);
		// app must be assigned before initViews, which reads the bus number from it.
		app = (MyApplication) getActivity().getApplicationContext();
		initViews();
		bindListeners();
		return rootView;
	}
}
