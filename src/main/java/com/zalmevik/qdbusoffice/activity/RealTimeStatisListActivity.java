/*
 * Shows five real-time statistic charts as swipeable tabs, one RealTimeStatisChartFragment per
 * tab, built from the index passed to newInstance. onCreate sets the layout through AbActivity,
 * hides the title bar and then calls initTabs. The fragment list and the tab-title list are handed
 * together to addItemViews, so the two must stay the same length and in the same order.
 * Options-menu selections are all reported as handled without any action.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ab.activity.AbActivity;
import com.ab.view.ioc.AbIocView;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.sliding.AbSlidingTabView;
import com.ab.view.titlebar.AbTitleBar;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.dao.RealTimeStatisDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RealTimeStatisListActivity extends AbActivity {
	
	private AbPullToRefreshView pullToRefreshView = null;
	private List<Map<String, Object>> dataList = null;
	/**
	 * Injected from the view id by the AbIocView annotation, so it is only usable after
	 * setAbContentView has run in onCreate; initTabs depends on that order.
	 */
	@AbIocView(id = R.id.mAbSlidingTabView)
	private AbSlidingTabView slidingTabView;
	private int pageIndex = 1;

	private MyApplication app;
	private AbTitleBar titleBar;

	RealTimeStatisDao dataDao = new RealTimeStatisDao();
	

	private void initTabs() {

		// With five pages and an off-screen limit of five, the pager keeps every page within reach
		// of the current one, so all five chart fragments stay alive while swiping instead of
		// being destroyed and rebuilt.
		slidingTabView.getViewPager().setOffscreenPageLimit(5);
		
		
		// 每个标签页画一项指标：0配车 1里程 2计划车次数 3完成车次数 4营收
		RealTimeStatisChartFragment fragment1 = RealTimeStatisChartFragment.newInstance(0);
		RealTimeStatisChartFragment fragment2 = RealTimeStatisChartFragment.newInstance(1);
		RealTimeStatisChartFragment fragment3 = RealTimeStatisChartFragment.newInstance(2);
		RealTimeStatisChartFragment fragment4 = RealTimeStatisChartFragment.newInstance(3);
		RealTimeStatisChartFragment fragment5 = RealTimeStatisChartFragment.newInstance(4);

		// Fragment order here decides which chart sits under which tab title.
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(fragment1);
		fragments.add(fragment2);
		fragments.add(fragment3);
		fragments.add(fragment4);
		fragments.add(fragment5);

		// Titles are matched to fragments by position, so the i-th title labels the i-th fragment
		// added above.
		List<String> tabs = new ArrayList<String>();
		tabs.add("配车");
		tabs.add("里程");
		tabs.add("计划车次数");
		tabs.add("完成车次数");
		tabs.add("营收");

		slidingTabView.setTabTextColor(Color.BLACK);
		slidingTabView.setTabSelectColor(Color.rgb(30, 168, 131));
		slidingTabView.setTabBackgroundResource(R.drawable.tab_bg);
		slidingTabView.setTabLayoutBackgroundResource(R.drawable.slide_top);
		slidingTabView.setTabPadding(20, 8, 20, 8);
		// Must come after the styling calls above so the tabs it creates use those colours,
		// backgrounds and padding.
		slidingTabView.addItemViews(tabs, fragments);
		
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		return super.onContextItemSelected(item);
	}
	
	private View.OnCreateContextMenuListener contextMenuListener = new RealTimeContextMenuListener(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before initTabs, because the injected slidingTabView only exists once this
		// layout is set.
		setAbContentView(R.layout.realtimestatis_list);
		app = (MyApplication)getApplicationContext();
		
		titleBar = this.getTitleBar();
		titleBar.setVisibility(View.GONE);
		
		initTabs();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returning true marks every options item as consumed, so nothing further handles it.
		return true;
	}
	
}
