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
			
			// position indexes busMaterials, which must be the list backing the adapter.
			GetBusMarterialInfo info=activity.busMaterials.get(position);
			
			// The detail screen reuses this screen's startTime and endTime with the tapped bus
			// name.
			Intent intent = new Intent(activity.context,GetBusMaterialDetailActivity.class);
			intent.putExtra("startTime", activity.startTime);
			intent.putExtra("endTime", activity.endTime);
			intent.putExtra("Buselfid",activity.busMaterials.get(position).getBusname());
			
			activity.startActivity(intent);
			
		}
	}
