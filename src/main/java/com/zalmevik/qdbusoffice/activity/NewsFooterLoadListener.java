/*
 * Forwards the pull view's footer-load gesture to the news fragment's loadMoreNews, so the paging
 * logic stays in the fragment; the view argument is not used.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.pullview.AbPullToRefreshView.OnFooterLoadListener;

class NewsFooterLoadListener implements OnFooterLoadListener
{
	final NewsListFragment newsFragment;

	NewsFooterLoadListener(NewsListFragment newsFragment)
	{
		this.newsFragment = newsFragment;
	}

	public void onFooterLoad(AbPullToRefreshView view)
	{
		newsFragment.loadMoreNews();
	}
}
