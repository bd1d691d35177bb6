/*
 * Builds the income query page: year, month and day pickers set to today, a group choosing all or
 * personal, and a search button. The order in onCreateView matters: initDate fills year, month and
 * day, initViews needs them to set picker ranges, and bindListeners needs the views already found.
 * The type, year, month and search listeners each get this fragment and can reach its
 * package-private fields.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ab.util.AbDateUtil;
import com.zalmevik.qdbusoffice.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

/**
 * 收入情况的查询页面：年、月、日选择，按月/按日查询，所有/个人
 */
public class IncomeSituationFragment extends Fragment {
	View rootView = null;
	Context context = null;

	NumberPicker yearPicker;
	NumberPicker monthPicker;
	NumberPicker dayPicker;
	/** 日的标签，按日查询时与日选择一起显示 */
	TextView dayLabel;
	RadioButton allButton;
	RadioButton personalButton;
	private RadioGroup queryTypeGroup;
	private Button searchButton;

	/** 查询日期，查询时由年月(日)拼成 */
	String queryDate;
	int year;
	int month;
	/**
	 * The default 1 is always replaced by today's day in initDate.
	 */
	private int day = 1;
	/**
	 * Months are stored as strings without leading zeros, matching String.valueOf(month); a month
	 * of 3 gives "3", found in bigMonths.
	 */
	List<String> bigMonths = Arrays.asList("1", "3", "5", "7", "8", "10", "12");
	List<String> smallMonths = Arrays.asList("4", "6", "9", "11");

	/** 今天的年月日 */
	private void initDate() {
		// parseInt drops leading zeros, so a month part "03" becomes 3.
		String[] arr = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).split("-");
		year = Integer.parseInt(arr[0]);
		month = Integer.parseInt(arr[1]);
		day = Integer.parseInt(arr[2]);
	}

	private void initViews() {
		dayLabel = (TextView) rootView.findViewById(R.id.txt_income_day);
		queryTypeGroup = (RadioGroup) rootView.findViewById(R.id.radio_income_type);
		allButton = (RadioButton) rootView.findViewById(R.id.radio_income_all);
		personalButton = (RadioButton) rootView.findViewById(R.id.radio_income_person);
		searchButton = (Button) rootView.findViewById(R.id.btn_income_search);
		// 年份：近十年
		yearPicker = (NumberPicker) rootView.findViewById(R.id.income_numberPicker_year);
		// The maximum is set before the minimum, giving a range from ten years back to the current
		// year, eleven values in all.
		yearPicker.setMaxValue(year);
		yearPicker.setMinValue(year - 10);
		yearPicker.setFocusable(true);
		yearPicker.setFocusableInTouchMode(true);
		yearPicker.setValue(year);
		// 月份
		monthPicker = (NumberPicker) rootView.findViewById(R.id.income_numberPicker_month);
		monthPicker.setMaxValue(12);
		monthPicker.setMinValue(1);
		monthPicker.setFocusable(true);
		monthPicker.setFocusableInTouchMode(true);
		monthPicker.setValue(month);
		// 日：按月份和闰年定最大值
		dayPicker = (NumberPicker) rootView.findViewById(R.id.income_numberPicker_day);
		// February is in neither list, so it falls to the leap-year check and gets 29 or 28 days.
		if (bigMonths.contains(String.valueOf(month))) {
			dayPicker.setMaxValue(31);
		} else if (smallMonths.contains(String.valueOf(month))) {
			dayPicker.setMaxValue(30);
		} else if (AbDateUtil.isLeapYear(year)) {
			dayPicker.setMaxValue(29);
		} else {
			dayPicker.setMaxValue(28);
		}
		dayPicker.setMinValue(1);
		dayPicker.setFocusable(true);
		dayPicker.setFocusableInTouchMode(true);
		// Today's day always fits within the maximum just set for the current month.
		dayPicker.setValue(day);
	}

	private void bindListeners() {
		queryTypeGroup.setOnCheckedChangeListener(new IncomeQueryTypeListener(this));
		yearPicker.setOnValueChangedListener(new IncomeYearChangeListener(this));
		monthPicker.setOnValueChangedListener(new IncomeMonthChangeListener(this));
		searchButton.setOnClickListener(new IncomeSituationSearchClickListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		rootView = inflater.inflate(R.layout.incomesituation_select, container, false);
		initDate();
		initViews();
		bindListeners();
		return rootView;
	}
}
