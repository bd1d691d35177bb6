/*
 * Shows or hides the mileage fragment's day label and day picker according to the text of the
 * checked radio button. This decides whether the query listener runs a day query or a month query.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class MileageSituationTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
	final MileageSituationFragment fragment;

	MileageSituationTypeChangeListener(MileageSituationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// 获得选中的radio的Id
		int radioId = group.getCheckedRadioButtonId();
		// 获得当前页面选中的radio对象
		RadioButton rb = (RadioButton) fragment.rootView.findViewById(radioId);
		// The branch is chosen by comparing the button's label text, so a button whose text
		// matches neither label changes nothing.
		System.out.println("得到的类型:::" + rb.getText());
		if (rb.getText().toString().equals("按月查询")) {
			// 隐藏日的选择
			if (fragment.dayText.getVisibility() == View.VISIBLE
					&& fragment.dayPicker.getVisibility() == View.VISIBLE) {
				fragment.dayText.setVisibility(View.GONE);
				fragment.dayPicker.setVisibility(View.GONE);
			}
		} else if (rb.getText().toString().equals("按日查询")) {
			// 添加日的选择
			if (fragment.dayText.getVisibility() == View.GONE
					&& fragment.dayPicker.getVisibility() == View.GONE) {
				fragment.dayText.setVisibility(View.VISIBLE);
				fragment.dayPicker.setVisibility(View.VISIBLE);
			}
		}
	}

}
