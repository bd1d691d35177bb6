package com.zalmevik.qdbusoffice.activity;

import android.widget.Toast;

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
		Toast.makeText(activity, "更新了啊", 0).show();
		// Ends the refresh state of the pull view.
		this.activity.pullToRefreshView.onHeaderRefreshFinish();
	}
}
