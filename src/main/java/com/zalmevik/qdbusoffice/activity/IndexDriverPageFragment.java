/*
 * Builds the driver home page: a news list refreshed by pulling the header, and five navigation
 * entries, each a listener class given this fragment. loadNews runs on every onResume and on each
 * header pull. Its response listener gets this fragment, so the package-private fields are its way
 * to reach the list, adapter and views.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.pullview.AbPullToRefreshView.OnHeaderRefreshListener;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.IndexPageAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 司机首页：最新五条公告（下拉刷新），以及公告通知、运营情况、配车排班、报警信息、车况反馈的入口
 */
public class IndexDriverPageFragment extends Fragment {

	private View rootView = null;
	Activity activity = null;
	MyApplication app;
	/** 显示的公告（BusCompInfoResponseListener 填入） */
	List newsList = new ArrayList();
	IndexPageAdapter adapter;
	ListView listView;
	/** 公告不足五条时显示 */
	View hiddenLayout;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/** 上次刷新时间 */
	TextView newTimeText;
	AbPullToRefreshView refreshView;

	/**
	 * 加载公告第一页；BusCompInfoResponseListener 往传入的列表里追加，所以每次传新列表
	 */
	void loadNews() {
		// Index=1 asks only for the first page, which matches load-more being disabled.
		AbHttpUtil.getInstance(activity).get(
				"http://203.0.113.10:1001/OfficeServiceQ/Query_ByNewInfoPartNP/?EmpID="
						+ app.driverName + "&Index=1",
				new BusCompInfoResponseListener(this, new ArrayList()));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// activity and app are set here, before onResume can call loadNews, which needs both.
		activity = getActivity();
		app = (MyApplication) activity.getApplicationContext();
		rootView = inflater.inflate(R.layout.index_driver_page_layout, container, false);

		refreshView = (AbPullToRefreshView) rootView.findViewById(R.id.mPullRefreshView);
		// Only the header pull is active; there is no footer paging.
		refreshView.setLoadMoreEnable(false);
		// Replaces the default header spinner with the app's circular progress drawable.
		refreshView.getHeaderView().setHeaderProgressBarDrawable(
				getResources().getDrawable(R.drawable.progress_circular));
		refreshView.setOnHeaderRefreshListener(new OnHeaderRefreshListener() {
			@Override
			public void onHeaderRefresh(AbPullToRefreshView view) {
				loadNews();
			}
		});
		listView = (ListView) rootView.findViewById(R.id.index_news_list);
		hiddenLayout = rootView.findViewById(R.id.hiddenLayout);
		newTimeText = (TextView) rootView.findViewById(R.id.newTimeText);
		listView.setOnItemClickListener(new DriverNewsItemClickListener(this));

		rootView.findViewById(R.id.nav_news).setOnClickListener(new DriverNewsListNavClickListener(this));
		rootView.findViewById(R.id.nav_arrange).setOnClickListener(new ArrangeListNavClickListener(this));
		rootView.findViewById(R.id.nav_readybus).setOnClickListener(new ReadyBusNavClickListener(this));
		rootView.findViewById(R.id.nav_busstatus).setOnClickListener(new BusStatusNavClickListener(this));
		rootView.findViewById(R.id.nav_alert).setOnClickListener(new AlertInfoNavClickListener(this));
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// 每次回到首页都重新加载，已读标记随之更新
		loadNews();
	}
}
