/*
 * Bridges a view click to ArrangeListActivity. The listener stores only the activity reference, so
 * every view it is attached to triggers the same action.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Forwards the click to the activity's selectToday.
 */
class ArrangeCreateClickListener implements OnClickListener {

	final ArrangeListActivity activity;

	ArrangeCreateClickListener(ArrangeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.selectToday();
	}
}
