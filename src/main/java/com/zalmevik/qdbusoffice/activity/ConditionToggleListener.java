/*
 * Toggles the summary panel hejiTable of RevenueDailyListActivity on each click. The panel is
 * animated in or out, and the arrow drawable at the right of hejiText is swapped to match. The
 * activity's panelVisible flag holds the state between clicks.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;

import com.zalmevik.qdbusoffice.R;

class ConditionToggleListener implements OnClickListener {

	final RevenueDailyListActivity activity;

	ConditionToggleListener(RevenueDailyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A hidden panel is shown with the down arrow, a shown one hidden with the up arrow; the
		// flag flips afterwards.
		if (!activity.panelVisible) {
			activity.hejiTable.setVisibility(View.VISIBLE);
			activity.hejiTable.startAnimation(activity.showAnim);
			Drawable down = activity.getResources().getDrawable(R.drawable.back_btn_down);
			// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
			// minimum size first. Without that the arrow would have empty bounds and not appear.
			down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
			activity.hejiText.setCompoundDrawables(null, null, down, null);
		} else {
			activity.hejiTable.setVisibility(View.GONE);
			activity.hejiTable.startAnimation(activity.hideAnim);
			Drawable up = activity.getResources().getDrawable(R.drawable.back_btn_up);
			// Same bounds setup as the down arrow, for the same reason.
			up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
			activity.hejiText.setCompoundDrawables(null, null, up, null);
		}
		activity.panelVisible = !activity.panelVisible;
	}
}
