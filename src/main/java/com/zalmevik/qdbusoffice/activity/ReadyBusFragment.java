/*
 * Loads tomorrow's arrangement for the current employee. onCreateView stores the activity and
 * application, inflates the shared ready_bus_detail_layout, finds the list and empty-text views,
 * then calls loadData. loadData builds a Query_Arrange GET request with EmpID set to
 * app.driverName and RunDate set to tomorrow, and hands the response to ReadyBusResponseListener
 * with this fragment. app must be assigned before loadData reads driverName, and the views are
 * found before the request is sent.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.ArrangeAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ReadyBusFragment extends Fragment {
	private MyApplication app;
	private View rootView = null;
	// 上拉刷新组件
	private AbPullToRefreshView pullRefreshView = null;
	private int page = 1;
	// 查询日期
	private String date="";
	/**
	 * Package-private copy of the date used in the request, readable by other classes in this
	 * package such as the response listener.
	 */
	String queryDate="";
	ListView listView;
	ArrangeAdapter adapter;
	Activity activity = null;
	ProgressDialog progressDialog;
	TextView emptyText;
	
	/**
	 * 初始化组件
	 */
	private void initViews() {
		emptyText = (TextView) rootView.findViewById(R.id.txt_nodatadf);
		listView = (ListView) rootView.findViewById(R.id.h_list_view);
	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		// The same yyyy-MM-dd pattern is used for the RunDate parameter.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// 获取当前日期
		Calendar calendar = Calendar.getInstance();
		// 下一日
		calendar.add(Calendar.DAY_OF_YEAR, 1);
		// Calendar.add carries over month and year ends, so the last day of a month becomes the
		// first of the next.
		date = sdf.format(calendar.getTime());
		
		queryDate = date;
		
    	// Parameters are joined into the query string as they are.
    	String url = 
				"http://203.0.113.10:1001/OfficeServiceQ/Query_Arrange/?EmpID=" + app.driverName + "&RunDate=" +date;
    	System.out.println("明天计划 也就是配车排班的url:::"+url);
		// 获取AbHttpUtil 实例
    	AbHttpUtil mAbHttpUtil = AbHttpUtil.getInstance(getActivity());

		// 取数据
    	mAbHttpUtil.get(url,new ReadyBusResponseListener(this));
	}

	/**
	 * 生命周期控制
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this.getActivity();
		// The cast requires the application context to be a MyApplication.
		app = (MyApplication) this.getActivity().getApplicationContext();
		rootView = inflater.inflate(R.layout.ready_bus_detail_layout, container,
				false);
		initViews();
		// Called after initViews so the views exist before the request is sent.
		loadData();
		return rootView;

	}

}
