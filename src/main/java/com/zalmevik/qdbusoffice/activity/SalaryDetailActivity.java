/*
 * Shows one month's salary breakdown. bindHeader reads the "querydate" extra in year-month form,
 * displays it, and joins its parts into queryMonth. requestSalary then sends queryMonth with
 * app.driverName to the salary service, and SalaryDetailResponseListener receives the reply.
 * addItemRow is not called within this class; it builds one bordered row for the SalaryItem at a
 * given index and appends it to the given container. onCreate sets app and runs bindHeader before
 * requestSalary, because the request URL needs both driverName and queryMonth.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.http.AbHttpUtil;
import com.ab.view.titlebar.AbTitleBar;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.SalaryItem;
import com.zalmevik.qdbusoffice.util.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/***
 * 
 * 
 * 类描述：详细工资列表
 * 
 * 
 *
 */
public class SalaryDetailActivity extends AbActivity {

	/** 日期头 */
	private TextView dateView;
	/** 合计工资 */
	TextView rmbView;
	/** 每个工资项目填充控件 */
	private LinearLayout rowLayout;
	/** 工资项目列表容器 */
	LinearLayout itemsLayout;

	private AbTitleBar titleBar;
	private MyApplication app;

	/**
	 * An extra of the form "yyyy-MM" turns into "yyyyMM" here.
	 */
	private String queryMonth = "";
	List<SalaryItem> salaryItems = new ArrayList<SalaryItem>();

	/**
	 * The pattern always prints two decimals and no forced integer digit: 1234.5 gives "1234.50"
	 * and 0.5 gives ".50".
	 */
	DecimalFormat moneyFormat = new DecimalFormat(".00");

	private void bindHeader() {
		dateView = (TextView) findViewById(R.id.salary_date);
		rmbView = (TextView) findViewById(R.id.salary_rmb);
		itemsLayout = (LinearLayout) findViewById(R.id.lili);

		// The extra must hold at least one "-"; without it arr[1] throws.
		String[] arr = getIntent().getStringExtra("querydate").split("-");

		dateView.setText(arr[0] + "年" + arr[1] + "月");
		queryMonth = arr[0] + arr[1];
		System.out.println("得到的薪资时间是::::" + queryMonth);
	}

	/**
	 * 动态加载每个工资项目
	 * 
	 * @param itemsLay 填充对象
	 * @param number 记录号
	 * @param arraylist 集合
	 * 
	 * */

	final void addItemRow(LinearLayout itemsLay, int number,
			List<SalaryItem> arraylist) {
		// The field is replaced on every call, so it only ever refers to the most recently built
		// row.
		rowLayout = new LinearLayout(this);
		android.widget.LinearLayout.LayoutParams rowPara = new android.widget.LinearLayout.LayoutParams(
				-1, -2);
		android.widget.LinearLayout.LayoutParams verticalLinePara = new android.widget.LinearLayout.LayoutParams(
				1, -1);
		android.widget.LinearLayout.LayoutParams horizontalLinePara = new android.widget.LinearLayout.LayoutParams(
				-1, DensityUtil.dip2px(this, 2.0F));
		horizontalLinePara.setMargins(DensityUtil.dip2px(this, 10F), 0, DensityUtil.dip2px(this, 10F), 0);
		android.widget.LinearLayout.LayoutParams contentPara = new android.widget.LinearLayout.LayoutParams(
				0, DensityUtil.dip2px(this, 40F), 1.0F);
		contentPara.setMargins(1, 1, 1, 1);
		verticalLinePara.gravity = Gravity.CENTER_HORIZONTAL;
		rowPara.setMargins(DensityUtil.dip2px(this, 10F), 0, DensityUtil.dip2px(this, 10F), 0);
		verticalLinePara.gravity = Gravity.CENTER_HORIZONTAL;
		rowPara.setMargins(DensityUtil.dip2px(this, 10F), 0, DensityUtil.dip2px(this, 10F), 0);
		rowLayout.setLayoutParams(rowPara);
		rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		View leftview1 = new View(this);
		leftview1.setBackgroundColor(getResources().getColor(R.color.viewcolor));
		rowLayout.addView(leftview1, verticalLinePara);
		TextView iteName = new TextView(this);
		iteName.setText("     " + arraylist.get(number).getItemName());
		iteName.setGravity(Gravity.LEFT);
		// This call replaces the LEFT gravity set just before, so CENTER_VERTICAL is the only
		// gravity in effect.
		iteName.setGravity(Gravity.CENTER_VERTICAL);
		rowLayout.addView(iteName, contentPara);
		View leftview2 = new View(this);
		leftview2
				.setBackgroundColor(getResources().getColor(R.color.viewcolor2));
		rowLayout.addView(leftview2, verticalLinePara);
		TextView itemNum = new TextView(this);
		// An amount of exactly 0 shows a placeholder character instead of ".00".
		if (arraylist.get(number).getItemNum() == 0) {
			itemNum.setText("一     ");
		} else {
			itemNum.setText(moneyFormat.format(arraylist.get(number)
					.getItemNum()) + "     ");
		}
		itemNum.setGravity(Gravity.RIGHT);
		rowLayout.addView(itemNum, contentPara);
		View leftview3 = new View(this);
		leftview3.setBackgroundColor(getResources().getColor(R.color.viewcolor));
		rowLayout.addView(leftview3, verticalLinePara);
		View horizontalView = new View(this);
		horizontalView.setBackgroundColor(getResources().getColor(R.color.viewcolor));
		// Each call adds two children to the container: the row and then its 2 dp divider.
		itemsLay.addView(rowLayout);
		itemsLay.addView(horizontalView, horizontalLinePara);
	}

	/**
	 * 发送请求
	 * */
	private void requestSalary() {

		// The dialog is shown before the request goes out, so it covers the whole network wait.
		showProgressDialog("查询中,请稍后...");

		String strUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_Salary/?EmpID=" + app.driverName + "&Month="
				+ queryMonth;

		System.out.println("个人薪资---发送的请求地址是:::" + strUrl);
		AbHttpUtil mAbHttpUtil = AbHttpUtil.getInstance(this);
		mAbHttpUtil.get(strUrl,
				new SalaryDetailResponseListener(this));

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

			intent.setClass(SalaryDetailActivity.this, MainActivity.class);

			startActivity(intent);

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.salary_detail);
		app = (MyApplication) getApplicationContext();
		// 获取标题栏
		titleBar = getTitleBar();
		// The AbActivity title bar is hidden, since this screen has its own left and right
		// buttons.
		titleBar.setVisibility(View.GONE);
		bindHeader();
		requestSalary();
	}

	



}
