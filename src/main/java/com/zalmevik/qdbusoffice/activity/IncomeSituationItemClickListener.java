/*
 * Item-click handler for the monthly income summary list that opens IncomeSituationDetailActivity
 * for the tapped driver over the activity's queried period.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalmevik.qdbusoffice.model.Query_DssticketreceiptSUM;

class IncomeSituationItemClickListener
	implements android.widget.AdapterView.OnItemClickListener
{

	IncomeSituationItemClickListener(IncomeSituationListActivity incomesituationlistactivity)
	{
		super();
		this.activity = incomesituationlistactivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
		Intent intent = new Intent(activity, IncomeSituationDetailActivity.class);
		// Position i indexes summaryList directly, and getDrivername() must be non-null because
		// toString is called on it.
		intent.putExtra("ys_busname", activity.summaryList.get(i).getDrivername().toString());
		intent.putExtra("ys_starttime", activity.queryDate);
		intent.putExtra("ys_endtime", activity.lastDay);
		// "bj" set to "yue" marks this monthly path; IncomeSituationSearchClickListener sets the
		// same key to "ri" for a single day.
		intent.putExtra("bj", "yue");
		// A null or empty DriverID is sent as "" so the extra is always present.
		if(activity.summaryList.get(i).getDriverID() != null && !activity.summaryList.get(i).getDriverID().equals(""))
			intent.putExtra("DriverID", activity.summaryList.get(i).getDriverID().toString());
		else
			intent.putExtra("DriverID", "");
		activity.startActivity(intent);
	}

	final IncomeSituationListActivity activity;
}
