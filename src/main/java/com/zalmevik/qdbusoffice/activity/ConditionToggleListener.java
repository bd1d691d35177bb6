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
		// A true flag makes this click show the panel with the down arrow, false hides it with the
		// up arrow; the flag flips afterwards.
		if (activity.expanded) {
			activity.detailPanel.setVisibility(View.VISIBLE);
			activity.detailPanel.startAnimation(activity.showAnimation);
			Drawable down = activity.getResources().getDrawable(R.drawable.back_btn_down);
			// setCompoundDrawables needs explicit bounds, so each arrow is sized to its minimum
			// width and height.
			down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
			activity.toggleButton.setCompoundDrawables(null, null, down, null);
		} else {
			activity.detailPanel.setVisibility(View.GONE);
			activity.detailPanel.startAnimation(activity.hideAnimation);
			Drawable up = activity.getResources().getDrawable(R.drawable.back_btn_up);
			up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
			activity.toggleButton.setCompoundDrawables(null, null, up, null);
		}
		activity.expanded = !activity.expanded;
	}
}
