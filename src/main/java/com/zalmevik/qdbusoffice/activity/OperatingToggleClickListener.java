/*
 * A click handler that flips the activity's table between GONE and VISIBLE, so each tap either
 * shows a collapsed table or collapses a shown one.
 */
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
		// An INVISIBLE table counts as shown, so it gets hidden.
		if (this.activity.tableLayout.getVisibility() == View.GONE)
		{
			this.activity.tableLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			this.activity.tableLayout.setVisibility(View.GONE);
		}
	}
}
