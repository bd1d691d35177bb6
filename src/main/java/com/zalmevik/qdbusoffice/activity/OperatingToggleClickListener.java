package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class OperatingToggleClickListener implements View.OnClickListener
{
	final OperatingActivity activity;

	OperatingToggleClickListener(OperatingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// 8 is View.GONE and 0 is View.VISIBLE. An INVISIBLE table counts as shown, so it gets
		// hidden.
		if (this.activity.tableLayout.getVisibility() == 8)
		{
			this.activity.tableLayout.setVisibility(0);
		}
		else
		{
			this.activity.tableLayout.setVisibility(8);
		}
	}
}
