/*
 * A runnable that shows a toast and then closes the activity's footer-load state on its
 * pull-to-refresh view.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.Toast;

class OperatingLoadMoreTask implements Runnable
{
	final OperatingActivity activity;

	OperatingLoadMoreTask(OperatingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		Toast.makeText(activity, "加载更多了啊", Toast.LENGTH_SHORT).show();

		this.activity.pullToRefreshView.onFooterLoadFinish();
	}

}
