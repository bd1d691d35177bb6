/*
 * Fills the employee record screen with thirteen TextViews taken from MyApplication. Four of them,
 * 工号, 姓名, 岗位 and 驻站, come straight from the application fields direction, startStation,
 * departureTime and arrivalTime. The other nine come from app.userInfo and are blanked when it is
 * null. onCreate sets the layout and title and obtains app before initViews, which depends on it.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.UserInfo;

/**
 * 员工档案界面
 * 
 */
public class PersonalFileActivity extends AbActivity {
	private TextView employeeIdText;
	private TextView nameText;
	private TextView postText;
	private TextView sexText;
	private TextView birthdayText;
	private TextView idCardText;
	private TextView phoneText;
	private TextView educationText;
	private TextView politicsText;
	private TextView  addressText;
	private TextView startTimeText;
	private TextView zzText;
	private TextView serviceAgeText;

	private MyApplication app;
	/**
	 * 初始化界面
	 */
	private void initViews() {
		// 员工基本信息
		UserInfo u = app.userInfo;
		// 员工工号
		employeeIdText = (TextView) findViewById(R.id.person_gonghao);
		// Application fields are used without a null guard; setText on a TextView accepts null and
		// shows nothing.
		employeeIdText.setText(app.direction);
		// 员工姓名
		nameText = (TextView) findViewById(R.id.person_name);
		nameText.setText(app.startStation);
		// 员工岗位名称
		postText = (TextView) findViewById(R.id.person_gangwei);
		postText.setText(app.departureTime);

		// 性别
		sexText = (TextView) findViewById(R.id.person_sex);
		if (u != null) {
			// "1" shows 男 and any other value, or none, shows 女.
			if ("1".equals(u.getSex())) {
				sexText.setText("男");
			} else {
				sexText.setText("女");
			}
		} else {
			// Without user info the sex field is blank rather than defaulting to 女.
			sexText.setText("");
		}
		// 生日
		birthdayText = (TextView) findViewById(R.id.person_shengri);
		if (u != null) {

			birthdayText.setText(u.getBirthday());

		} else {
			birthdayText.setText("");
		}
		// 身份证
		idCardText = (TextView) findViewById(R.id.person_id);
		if (u != null) {
			idCardText.setText(u.getIDcard());
		} else {
			idCardText.setText("");
		}

		// 电话
		phoneText = (TextView) findViewById(R.id.person_phone);
		if (u != null) {
			phoneText.setText(u.getTelephone());
		} else {
			phoneText.setText("");
		}

		// 文化程度
		educationText = (TextView) findViewById(R.id.person_wenhua);
		if (u != null) {
			educationText.setText(u.getGraduate());
		} else {
			educationText.setText("");
		}

		// 政治面貌
		politicsText = (TextView) findViewById(R.id.person_zhengzhi);
		if (u != null) {
			politicsText.setText(u.getPolitic());
		} else {
			politicsText.setText("");
		}

		// 住址
		addressText = (TextView) findViewById(R.id.person_zhuzhi);
		if (u != null) {
			addressText.setText(u.getAddress());
		} else {
			addressText.setText("");
		}

		// 入职时间
		startTimeText = (TextView) findViewById(R.id.person_compaytime);
		if (u != null) {
			startTimeText.setText(u.getStartTime());
		} else {
			startTimeText.setText("");
		}

		// 驻站站名
		zzText = (TextView) findViewById(R.id.person_zz);
		// Like 工号, 姓名 and 岗位, this view is filled from an application field, not from userInfo.
		zzText.setText(app.arrivalTime);

		// 公龄
		serviceAgeText = (TextView) findViewById(R.id.person_gongling);
		if (u != null) {
			serviceAgeText.setText(u.getServiceAge());
		} else {
			serviceAgeText.setText("");
		}

	}

	public void ib_left_OnClick(View v) {
		try {
			finish();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void ib_right_OnClick(View v) {
		try {
			finish();

			Intent intent = new Intent();
			intent.setClass(this, MainActivity.class);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 生命周期控制方法
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_file_layout);
		((TextView) findViewById(R.id.tv_title)).setText("员工档案");
		// Must be assigned before initViews; the cast requires the application context to be a
		// MyApplication.
		app=(MyApplication) this.getApplicationContext();
		initViews();

	}

}
