/*
 * Lets the user pick a year and month for a salary query. onCreate first reads the current year
 * and month, then sets up two NumberPickers from them, then attaches a SalaryQueryClickListener to
 * the search button. That order is required: initPickers reads currentYear and currentMonth, and
 * bindSearchButton uses the searchButton field that initPickers sets.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ab.activity.AbActivity;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.simonvt.numberpicker.NumberPicker;

/****
 * 
 * 
 * 类描述：工 资查询
 * 
 *
 */
public class SalaryActivity extends AbActivity {


	private int currentYear, currentMonth;

	NumberPicker yearPicker,monthPicker;

	private Button searchButton;
	String queryDate ;
	/**
	 * 初始化控件
	 */
	private void initPickers() {
		yearPicker = (NumberPicker) findViewById(R.id.numberPicker_year);
		yearPicker.setMaxValue(currentYear);
		// The range covers eleven years: the current one and the ten before it.
		yearPicker.setMinValue(currentYear-10);
		yearPicker.setFocusable(true);
		yearPicker.setFocusableInTouchMode(true);
		yearPicker.setValue(currentYear);

		monthPicker = (NumberPicker) findViewById(R.id.numberPicker_month);
		monthPicker.setMaxValue(12);
		// A 1 to 12 range matches the month values that the MM pattern yields.
		monthPicker.setMinValue(1);
		monthPicker.setFocusable(true);
		monthPicker.setFocusableInTouchMode(true);
		monthPicker.setValue(currentMonth);
		searchButton = ((Button) findViewById(R.id.search_button));

	}

	/**
	 * 设置初始日期
	 * 
	 */
	private void initCurrentDate() {
		// 获取当前日期

		Date dt = new Date();

		// 使用默认Locale构造SimpleDateFormat对象
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        // The "yyyy-MM" pattern always yields exactly two parts when split on "-", so arr[0] is
        // the year and arr[1] is the month.
        String sdate = sdf.format(dt);
        String[] arr = sdate.split("-"); 
		currentYear = Integer.parseInt(arr[0]);
		currentMonth = Integer.parseInt(arr[1]);
	}

	
	/**
	 * 注册查询事件
	 * */
	private void bindSearchButton(){
		
		// The listener is given this activity, through which it can reach the pickers and
		// queryDate.
		searchButton.setOnClickListener(new SalaryQueryClickListener(this));
		
	}

	/**
	 * 点击左上方按钮
	 * 
	 * @param view
	 */
	public void ib_left_OnClick(View view) {

		try {

				finish();
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/**
	 * 点击右上方按钮
	 * 
	 * @param view
	 */
	public void ib_right_OnClick(View view) {
		try {

			finish(); // 结束当前的activity

			Intent intent = new Intent();

			intent.setClass(SalaryActivity.this, MainActivity.class);

			startActivity(intent);

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.salary_query_layout);
		
		initCurrentDate();
		
		initPickers();
		
		bindSearchButton();
	}

	

}
