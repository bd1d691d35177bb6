package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class UpLineClickListener implements View.OnClickListener {

		final GpsSelDetailActivity activity;
		
		 UpLineClickListener(GpsSelDetailActivity activity){
			this.activity=activity;
		}
		
		@Override
		public void onClick(View v) {
			// Direction 0 selects the up line, which is queried through firstSegment.
			activity.direction = 0;
			activity.showUpTab();
		}
	}
