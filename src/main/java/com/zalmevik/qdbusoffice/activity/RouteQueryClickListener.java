/*
 * Queries bus positions on GpsSelDetailActivity for the selected direction. Direction 0 uses
 * firstSegment with BusPositionListener, and direction 1 uses secondSegment with
 * BusPositionResponseListener. positionList is cleared before each request so the listener refills
 * it. A null segment or any other direction sends nothing.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.ab.http.AbHttpUtil;

class RouteQueryClickListener implements View.OnClickListener {

        final GpsSelDetailActivity activity;

		 RouteQueryClickListener(GpsSelDetailActivity activity){
			this.activity=activity;
		}
		
		@Override
		public void onClick(View v) {
			if(activity.direction == 0) {//上行查询
				if(activity.firstSegment != null) {
					activity.positionList.clear();
					// The segment's id is the only query parameter.
					String url = "http://203.0.113.10:1001/OfficeServiceQ/Query_GetRouteBus/?SegmentID=" + activity.firstSegment.getSegmentID() ;
					AbHttpUtil.getInstance(activity).get(url, new BusPositionListener(this));
				}
			}
			else if(activity.direction == 1){//下行查询
				if(activity.secondSegment != null) {
					activity.positionList.clear();
					String url = "http://203.0.113.10:1001/OfficeServiceQ/Query_GetRouteBus/?SegmentID=" + activity.secondSegment.getSegmentID() ;
					// The down line uses a different response listener from the up line.
					AbHttpUtil.getInstance(activity).get(url, new BusPositionResponseListener(this));
				}
			}
		}
	}
