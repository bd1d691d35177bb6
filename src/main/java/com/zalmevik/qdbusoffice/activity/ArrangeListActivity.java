/*
 * Fragment with today and tomorrow tabs that loads dispatch data into a list. onCreateView
 * inflates the layout, takes the application object from the host activity, finds the views and
 * wires both buttons in initViews, then calls selectToday to start the first load. Each tab method
 * records dateType, swaps the tab backgrounds, clears the list adapter and calls loadArrangements.
 * loadArrangements picks the request by dateType: today goes to one query handled by
 * ArrangeHttpListener, and tomorrow goes through loadUnsentBuses to another query handled by
 * ArrangeListResponseHandler. The summary row is visible only on the today tab.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.ArrangeAdapter;
import com.zalmevik.qdbusoffice.adapter.ArrangeListAdapter;
import com.zalmevik.qdbusoffice.adapter.ReadyBusAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.ReadyBusInfo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ArrangeListActivity extends Fragment {
	ListView listView;
	List<ReadyBusInfo> readyBusInfos;
	String dateType = "today";
	String dateText = "";
	/**
	 * Two-decimal pattern: 12.5 formats as "12.50" and 3 as "3.00".
	 */
	DecimalFormat decimalFormat = new DecimalFormat("0.00");
	private Button todayButton;
	private Button tomorrowButton;
	ProgressDialog loadingDialog;
	private View rootView = null;
	Activity hostActivity = null;
	private LinearLayout summaryLayout;
	TextView milePlanText;
	TextView seqPlanText;
	TextView mileFinishText;
	TextView seqFinishText;
	TextView mileNotFinishText;
	String statusText = "";
	private MyApplication app;
	ProgressDialog progressDialog;
	ArrangeAdapter arrangeDetailAdapter;
	ArrangeListAdapter arrangeListAdapter;
	ReadyBusAdapter readyBusAdapter;

	/**
	 * 加载待发车次
	 * 
	 * @param datestr
	 */
	private void loadUnsentBuses(String datestr) {
		// The query carries the application's driverName and the given date; the reply goes to a
		// handler built with this fragment.
		String driverName = app.driverName;
		String url = "http://203.0.113.1:1001/OfficeServiceQ/Query_NosendDisplanInfo/?EmpID="
				+ driverName + "&Rundate=" + datestr;
		System.out.println("待发车次url::::" + url);
		AbHttpUtil.getInstance(getActivity()).get(url,
				new ArrangeListResponseHandler(this));
	}

	private void initViews() {

		listView = (ListView) rootView.findViewById(R.id.h_list_view);
		todayButton = (Button) rootView.findViewById(R.id.bt_today);
		tomorrowButton = (Button) rootView.findViewById(R.id.bt_tomorrow);
		summaryLayout = (LinearLayout) rootView.findViewById(R.id.llSum);
		mileFinishText = (TextView) rootView.findViewById(R.id.tv_MileFinishSum);
		milePlanText = (TextView) rootView.findViewById(R.id.tv_MilePlanSum);
		seqFinishText = (TextView)rootView.findViewById(R.id.tv_SeqFinishSum);
		seqPlanText = (TextView) rootView.findViewById(R.id.tv_SeqPlanSum);
		mileNotFinishText = (TextView) rootView
				.findViewById(R.id.tv_MileNotFinishSum);
		todayButton.setOnClickListener(new ArrangeCreateClickListener(this));
		tomorrowButton.setOnClickListener(new ArrangeButtonClickListener(this));
	}

	final void selectToday() {
		dateType = "today";
		todayButton.setBackgroundResource(R.drawable.tab_selected_holo);
		tomorrowButton.setBackgroundResource(R.drawable.tab_unselected_holo);
		// The adapter is cleared first so that rows from the other tab are not shown while the new
		// request is pending.
		listView.setAdapter(null);
		loadArrangements();
		summaryLayout.setVisibility(View.VISIBLE);
	}

	final void selectTomorrow() {
		dateType = "tomorrow";
		todayButton.setBackgroundResource(R.drawable.tab_unselected_holo);
		tomorrowButton.setBackgroundResource(R.drawable.tab_selected_holo);
		// The summary row is hidden for this tab; selectToday makes it visible again.
		summaryLayout.setVisibility(View.GONE);
		listView.setAdapter(null);
		loadArrangements();
	}

	/**
	 * 加载调度信息
	 */
	public void loadArrangements() {
		// dateType decides the request; any value other than "today" or "tomorrow" sends nothing.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar.getInstance();
		if (dateType.equals("today")) {
			dateText = sdf.format(Calendar.getInstance().getTime());
			System.out.println("datestr是:::" + dateText);
			String url = "http://203.0.113.1:1001/OfficeServiceQ/Query_DisplanInfo/?EmpID="
					+ app.driverName + "&RunDate=" + dateText;
			System.out.println("今日情况url" + url);
			AbHttpUtil.getInstance(getActivity()).get(url,
					new ArrangeHttpListener(this));
		} else if (dateType.equals("tomorrow")) {
			// Formats the current date with the same yyyy-MM-dd pattern as the today branch and
			// hands it to loadUnsentBuses.
			dateText = sdf.format(Calendar.getInstance().getTime());
			System.out.println("待发车次的datestr是:::" + dateText);
			loadUnsentBuses(dateText);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostActivity = getActivity();
		rootView = inflater.inflate(R.layout.arrange_list, container, false);
		app=(MyApplication)hostActivity.getApplicationContext();
		// initViews must run before selectToday, which uses the buttons, list and summary layout
		// found there.
		initViews();
		selectToday();
		return rootView;
	}
}
