/*
 * A runnable that shows a toast, stamps the pull view's last-updated text with the current time in
 * locale format, and then closes the header refresh state.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.Toast;

import java.util.Date;

class OperatingRefreshTask implements Runnable
{
	final OperatingActivity activity;

	OperatingRefreshTask(OperatingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		Toast.makeText(activity, "更新了啊", Toast.LENGTH_SHORT).show();
		this.activity.pullToRefreshView.setLastUpdatedText("最近更新:" + new Date().toLocaleString());
		this.activity.pullToRefreshView.onHeaderRefreshFinish();
	}
}
