/*
 * Logs in with a card number and password against a web service, copies the returned user info
 * into MyApplication and opens MainActivity. onCreate prefills the form from app.user and
 * app.rememberMe, and the button runs login. The HTTP callback either shows a failure toast or
 * calls loginSucceeded, which records the remember choice, saves the credentials through
 * app.saveUser and replaces this screen.
 */
package com.cyrobex.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbStringHttpResponseListener;
import com.cyrobex.main.MainActivity;
import com.cyrobex.model.User;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.UserInfo;

/**
 * 登录页：卡号和密码登录，登录成功后保存用户信息并进入主页面
 */
public class LoginActivity extends Activity {
	EditText cardEdit;
	EditText passwordEdit;
	CheckBox rememberBox;
	MyApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_layout);
		app = (MyApplication) getApplication();
		cardEdit = (EditText) findViewById(R.id.login_card);
		passwordEdit = (EditText) findViewById(R.id.login_password);
		rememberBox = (CheckBox) findViewById(R.id.login_remember);
		// 记住密码时填入保存的帐号和密码
		if (app.user != null) {
			cardEdit.setText(app.user.getName());
			passwordEdit.setText(app.user.getPassword());
		}
		rememberBox.setChecked(app.rememberMe);
		((Button) findViewById(R.id.login_button)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
	}

	void login() {
		// The card number is trimmed but the password is taken as typed, so spaces around it are
		// kept.
		final String cardId = cardEdit.getText().toString().trim();
		final String password = passwordEdit.getText().toString();
		if (cardId.length() == 0 || password.length() == 0) {
			Toast.makeText(this, "请输入卡号和密码", Toast.LENGTH_SHORT).show();
			return;
		}
		// Uri.encode percent-encodes both values, so characters such as & or a space cannot split
		// the query string.
		String url = "http://203.0.113.10:1001/OfficeServiceQ/User_Login/?CardID=" + Uri.encode(cardId) + "&Password=" + Uri.encode(password);
		AbHttpUtil.getInstance(this).get(url, new AbStringHttpResponseListener() {
			@Override
			public void onSuccess(int statusCode, String content) {
				UserInfo info;
				try {
					// Malformed JSON is caught and treated like a null result. Either way, info ==
					// null leads to the failure toast with no reason text after the comma.
					info = new Gson().fromJson(content, UserInfo.class);
				} catch (JsonParseException e) {
					info = null;
				}
				if (info == null || !info.isIsSuccess()) {
					Toast.makeText(LoginActivity.this, "登录失败," + (info == null ? "" : info.getFailReason()), Toast.LENGTH_SHORT).show();
					return;
				}
				loginSucceeded(cardId, password, info);
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				Toast.makeText(LoginActivity.this, "服务端连接异常", Toast.LENGTH_SHORT).show();
			}
		});
	}

	void loginSucceeded(String cardId, String password, UserInfo info) {
		// DisplanDetailListActivity sends app.driverName, which holds the EmpID returned here, as
		// EmpID in its queries.
		app.userInfo = info;
		app.driverName = info.getEmpID();
		app.direction = cardId;
		app.cardId = cardId;
		app.startStation = info.getName();
		app.departureTime = info.getEmpRoleName();
		app.arrivalTime = info.getOrgName();
		app.remark = info.getOneCardID();
		app.stationName = info.getEmpRole();
		// 第一次登录时打开企业文化页面
		if (app.preferences.getBoolean("isfirstStart", true)) {
			app.plateNumber = "true";
		}
		app.rememberMe = rememberBox.isChecked();
		// commit() writes the preference synchronously before the method continues.
		app.preferences.edit().putBoolean("cookieRemember", app.rememberMe).commit();
		User user = new User();
		user.setName(cardId);
		user.setPassword(password);
		app.saveUser(user);
		// Calling finish() after starting MainActivity removes the login screen from the back
		// stack, so Back does not return here.
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
