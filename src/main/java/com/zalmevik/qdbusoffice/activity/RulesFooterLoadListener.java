package com.zalmevik.qdbusoffice.activity;

import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.pullview.AbPullToRefreshView.OnFooterLoadListener;

/**
 * 上拉
 */
class RulesFooterLoadListener implements OnFooterLoadListener {

	/**
	 * Pull-up at the bottom of the rules list asks RulesListFragment for the next page. The
	 * listener itself keeps no state.
	 */
	final RulesListFragment fragment;

	RulesFooterLoadListener(RulesListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFooterLoad(AbPullToRefreshView view) {
		fragment.loadNextPage();
	}
}
