/*
 * Shows the change-password screen: three password fields, each paired with a clear button and a
 * PasswordTextWatcher, plus a submit button handed to ChangePasswordClickListener with this
 * activity. The fields and the application reference are package-private, so listener classes
 * given this activity can reach them.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;

/**
 * 修改密码界面
 */
public class EditPasswordActivity extends AbActivity {
	EditText oldPasswordEdit;
	EditText newPasswordEdit;
	EditText confirmPasswordEdit;
	MyApplication application;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_password_layout);
		((TextView) findViewById(R.id.tv_title)).setText("修改密码");
		// The cast only works while MyApplication is the application class this app runs with; any
		// other class gives a ClassCastException here.
		application = (MyApplication) getApplication();
		oldPasswordEdit = initPasswordEdit(R.id.old_password, R.id.old_password_clear);
		newPasswordEdit = initPasswordEdit(R.id.new_password, R.id.new_password_clear);
		confirmPasswordEdit = initPasswordEdit(R.id.confirm_password, R.id.confirm_password_clear);
		((Button) findViewById(R.id.btn_submit)).setOnClickListener(new ChangePasswordClickListener(this));
	}

	/**
	 * 输入框和它的清除按钮
	 */
	private EditText initPasswordEdit(int editId, int clearId) {
		// The field is final so the anonymous clear listener below can capture it; each call binds
		// one field to its own clear button.
		final EditText edit = (EditText) findViewById(editId);
		ImageButton clearButton = (ImageButton) findViewById(clearId);
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edit.setText("");
			}
		});
		edit.addTextChangedListener(new PasswordTextWatcher(this, edit, clearButton));
		return edit;
	}

	/**
	 * 返回键监听
	 */
	public void ib_left_OnClick(View v) {
		finish();
	}

	/**
	 * 关闭键监听
	 */
	public void ib_right_OnClick(View v) {
		// finish() does not end this method, so MainActivity still starts, while this screen drops
		// off the back stack.
		finish();
		startActivity(new Intent(this, MainActivity.class));
	}
}
