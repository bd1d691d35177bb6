/*
 * Forwards the pull-down header gesture to the news fragment's refreshNews, keeping the refresh
 * logic in the fragment; the pull view argument itself is not used.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.pullview.AbPullToRefreshView.OnHeaderRefreshListener;

/**
 * 下拉继续刷新
 */
class NewsHeaderRefreshListener implements OnHeaderRefreshListener
{
	final NewsListFragment newsFragment;

	NewsHeaderRefreshListener(NewsListFragment newsFragment)
	{
		this.newsFragment = newsFragment;
	}

	public void onHeaderRefresh(AbPullToRefreshView view)
	{
		newsFragment.refreshNews();
	}
}
