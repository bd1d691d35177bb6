package com.zalmevik.qdbusoffice.activity;

import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.pullview.AbPullToRefreshView.OnHeaderRefreshListener;

/**
 * 下拉刷新事件
 */
class RulesHeaderRefreshListener implements OnHeaderRefreshListener {

	/**
	 * Pull-down at the top of the rules list asks RulesListFragment to reload through reloadPage.
	 * The listener holds only the fragment reference.
	 */
	final RulesListFragment fragment;

	RulesHeaderRefreshListener(RulesListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onHeaderRefresh(AbPullToRefreshView view) {
		fragment.reloadPage();
	}
}
