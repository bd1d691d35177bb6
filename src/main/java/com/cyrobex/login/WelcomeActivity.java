/*
 * Sets no layout of its own and hands all further work to UpdateManager, passing this activity as
 * its context.
 */
package com.cyrobex.login;

import android.app.Activity;
import android.os.Bundle;

import com.zalmevik.qdbusoffice.sample.UpdateManager;

/**
 * 启动页：检查版本更新，检查结束后进入登录页
 */
public class WelcomeActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new UpdateManager(this).checkUpdate();
	}
}
