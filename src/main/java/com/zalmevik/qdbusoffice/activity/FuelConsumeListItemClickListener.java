/*
 * Opens FuelConsumeDetailActivity for a tapped row of FuelConsumeListActivity. It passes the row's
 * bus name and the activity's begin date, end date and employee id.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FuelConsumeListItemClickListener implements AdapterView.OnItemClickListener {

        final FuelConsumeListActivity activity;

		 FuelConsumeListItemClickListener(FuelConsumeListActivity activity){
			this.activity=activity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(activity,FuelConsumeDetailActivity.class);
			// position indexes sums, which must be the list backing the adapter.
			intent.putExtra("buselfid", activity.sums.get(position).getBusname());
			intent.putExtra("beginDate", activity.beginDate);
			intent.putExtra("endDate", activity.endDate);
			intent.putExtra("empID", activity.empId);
			// "yue" marks a month-range request. FuelConsumeQueryClickListener's day branch sends
			// "ri" under the same key.
			intent.putExtra("bj", "yue");
			activity.startActivity(intent);
		}
	}
