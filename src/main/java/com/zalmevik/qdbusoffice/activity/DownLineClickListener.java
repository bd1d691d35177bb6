package com.zalmevik.qdbusoffice.activity;

import android.view.View;

class DownLineClickListener implements View.OnClickListener {

        final GpsSelDetailActivity activity;

		 DownLineClickListener(GpsSelDetailActivity activity){
			this.activity=activity;
		}
		
		@Override
		public void onClick(View v) {
			// Direction 1 selects the down line, which is queried through secondSegment.
			activity.direction = 1;
			activity.showDownTab();
		}
	}
