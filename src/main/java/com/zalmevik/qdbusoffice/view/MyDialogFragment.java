/*
 * DialogFragment that opens a DatePickerDialog seeded from a TextView's text and writes the picked
 * date back to that view. It serves as its own date listener.
 */
package com.zalmevik.qdbusoffice.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框：从TextView中的日期开始（没有则为今天），选中的日期以yyyy-MM-dd写回TextView
 */
public class MyDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
	/**
	 * Null after the system recreates the fragment through the no-argument constructor. onDateSet
	 * then finds the view again by its saved id.
	 */
	private TextView dateView;

	/**
	 * Used when the fragment is recreated. It leaves dateView null.
	 */
	public MyDialogFragment() {
	}

	public MyDialogFragment(TextView dateView) {
		this.dateView = dateView;
		// 屏幕旋转后重建时凭id找回日期输入框
		Bundle args = new Bundle();
		args.putInt("dateViewId", dateView.getId());
		setArguments(args);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Calendar calendar = Calendar.getInstance();
		if (dateView != null) {
			try {
				calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(dateView.getText().toString()));
			} catch (ParseException e) {
				// 不是日期时从今天开始
			}
		}
		// DatePickerDialog counts months from 0, just as Calendar.MONTH does.
		return new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		if (dateView == null) {
			// Looks the view up in the current activity by the id saved in the arguments.
			dateView = (TextView) getActivity().findViewById(getArguments().getInt("dateViewId"));
		}
		if (dateView != null) {
			// month is zero-based, so month 2 and day 5 are written as -03-05.
			dateView.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day));
		}
	}
}
