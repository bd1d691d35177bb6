/*
 * On each click, shows or hides the result activity's totalTable and swaps the icon button's image
 * to match.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.zalmevik.qdbusoffice.R;

class MaintenanceSelToggleListener implements View.OnClickListener {
	final MaintenanceSelActivity activity;

	MaintenanceSelToggleListener(MaintenanceSelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Only GONE counts as hidden. A table that is INVISIBLE is treated as shown and is set to
		// GONE.
		if (activity.totalTable.getVisibility() == View.GONE) {
			activity.totalTable.setVisibility(View.VISIBLE);
			activity.iconButton.setImageDrawable(activity.getResources()
					.getDrawable(R.drawable.back_btn_down));
		} else {
			activity.totalTable.setVisibility(View.GONE);
			activity.iconButton.setImageDrawable(activity.getResources()
					.getDrawable(R.drawable.back_btn_up));
		}
	}

}
