/*
 * Expands or collapses the activity's hejiTable. The icon switches to back_btn_down when the table
 * is shown and to back_btn_up when it is hidden.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.zalmevik.qdbusoffice.R;

//展开/收起点击事件
class ToggleVisibilityListener implements View.OnClickListener {

	final ViolationsBusActivity activity;

	ToggleVisibilityListener(ViolationsBusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only GONE counts as hidden here; an INVISIBLE table is treated as shown and gets set to
		// GONE.
		if (activity.hejiTable.getVisibility() == View.GONE) {
			activity.hejiTable.setVisibility(View.VISIBLE);// 显示
			activity.iconButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.back_btn_down));
		} else {
			activity.hejiTable.setVisibility(View.GONE);// 隐藏
			activity.iconButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.back_btn_up));
		}
	}
}
