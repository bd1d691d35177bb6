/*
 * Lets other code make BusStatusActivity redraw through its imageAdapter: message 1 reports
 * changed data, and every other message code does nothing.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler {

	final BusStatusActivity activity;

	ResultHandler(BusStatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.imageAdapter.notifyDataSetChanged();
			break;
		}
		super.handleMessage(msg);
	}
}
