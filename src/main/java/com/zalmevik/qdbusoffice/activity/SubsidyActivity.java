/*
 * Shows a card subsidy summary. Four TextViews are filled directly from MyApplication fields, and
 * below them an AbSlidingTabView holds three fragment tabs. The fragment list and the title list
 * are paired by position: FragmentDemoTest2 under consumption records, FragmentDemoTest under
 * recharge records and FragmentDemoTest3 under subsidy records. The title-bar handlers either just
 * finish or finish and open MainActivity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.view.sliding.AbSlidingTabView;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 
 * 类描述：卡片补贴查询
 * 
 * 
 */
public class SubsidyActivity extends AbActivity {

	private AbSlidingTabView tabView;
	private TextView walletNoView;
	private TextView statusView;
	private TextView nameView;
	private TextView sexView;
	private MyApplication app;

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

			intent.setClass(SubsidyActivity.this, MainActivity.class);

			startActivity(intent);

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.subsidy_layout);

		app = (MyApplication) getApplicationContext();
		walletNoView = (TextView) findViewById(R.id.subsidy_wno_content);
		statusView = (TextView) findViewById(R.id.subsidy_status_content);
		nameView = (TextView) findViewById(R.id.subsidy_name_content);
		sexView = (TextView) findViewById(R.id.subsidy_sex_content);
		// Each view shows an app field exactly as stored, read once at creation, so later changes
		// to app appear only when the activity is created again.
		walletNoView.setText(app.direction);
		statusView.setText(app.departureTime);
		nameView.setText(app.startStation);
		sexView.setText(app.arrivalTime);

		tabView = (AbSlidingTabView) findViewById(R.id.mAbSlidingTabView);
		// With only three pages, a limit of 5 keeps every page alive, so switching tabs never
		// recreates a fragment.
		tabView.getViewPager().setOffscreenPageLimit(5);
		FragmentDemoTest2 fragment2 = new FragmentDemoTest2();
		FragmentDemoTest fragment1 = new FragmentDemoTest();
		FragmentDemoTest3 fragment3 = new FragmentDemoTest3();
		List<Fragment> fragments = new ArrayList<Fragment>();
		// Order matters: the nth fragment is shown under the nth entry of tabTitles.
		fragments.add(fragment2);
		fragments.add(fragment1);
		fragments.add(fragment3);
		List<String> tabTitles = new ArrayList<String>();
		tabTitles.add("消费记录");
		tabTitles.add("充值记录");
		tabTitles.add("补贴记录");

		tabView.setTabTextColor(Color.BLACK);
		// The selected tab's text uses this green, while unselected tabs stay black.
		tabView.setTabSelectColor(Color.rgb(30, 168, 131));
		tabView.setTabBackgroundResource(R.drawable.tab_bg);
		tabView.setTabLayoutBackgroundResource(R.drawable.slide_top);
		tabView.addItemViews(tabTitles, fragments);
		tabView.setTabPadding(20, 8, 20, 8);
	}
}
