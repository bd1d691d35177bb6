package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zalmevik.qdbusoffice.model.GetBusMarterialInfo;

class BusMaterialListItemClickListener implements AdapterView.OnItemClickListener {

        final GetBusMaterialListActivity activity;

		 BusMaterialListItemClickListener(GetBusMaterialListActivity activity){
			this.activity=activity;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			
			// position indexes materials, which must be the list backing the adapter.
			GetBusMarterialInfo info=activity.materials.get(position);
			
			// The detail screen reuses this screen's startDate and endDate with the tapped bus
			// name.
			Intent intent = new Intent(activity.context,GetBusMaterialDetailActivity.class);
			intent.putExtra("startTime", activity.startDate);
			intent.putExtra("endTime", activity.endDate);
			intent.putExtra("Buselfid",activity.materials.get(position).getBusname());
			
			activity.startActivity(intent);
			
		}
	}
