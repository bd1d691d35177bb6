/*
 * Message code 1 from PublishedImageLoadTask redraws the activity's grid on this handler's thread.
 * Other codes are ignored.
 */
package com.zalmevik.qdbusoffice.activity;

import android.os.Handler;
import android.os.Message;

class PublishedImageHandler extends Handler {

	final PublishedImageAdapter adapter;

	PublishedImageHandler(PublishedImageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			adapter.activity.gridAdapter.notifyDataSetChanged();
			break;
		}
		super.handleMessage(msg);
	}
}
