/*
 * Hosts the main screen. The base class creates the left menu, and this class hides the action
 * bar, sets the content layout, adds RightMenu as the secondary menu and wires the header buttons.
 * Menus and the logo call switchContent to replace the fragment in the content frame and set the
 * header title. Back first closes an open menu, while the key handler needs two presses within two
 * seconds to exit. exitAccount clears the login fields on MyApplication and returns to the login
 * screen.
 */
package com.cyrobex.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.cyrobex.login.LoginActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * <p>Title: MainActivity</p>
 * <p>Description: 主页面</p>
 */
public class MainActivity extends BaseMenuActivity {
	private SlidingMenu menu; // 菜单栏指针
	private MainContentFragment mcf; //主窗口指针
	private TextView tv_Title;
	private ImageView iv_more,iv_leftMenu;
	private ImageView logo;
	MyApplication myApplication;
	
	/**
	 * The framework needs a no-argument constructor; the app name resource becomes the title.
	 */
	public MainActivity(){
		super(R.string.app_name);
		
	}
	/**
	 * 初始化菜单栏
	 */
	private void LoadSlidingView(){
		
		// menu is kept for onBackPressed, which relies on onCreate having run this method.
		menu = getSlidingMenu();
		this.getSlidingMenu().setMode(2);//设置右边（二级）侧滑菜单
		//设置滑动的屏幕范围，该设置为全屏区域都可以滑动
		getSlidingMenu().setTouchModeAbove(1);  
		myApplication = (MyApplication)this.getApplication();
		setContentView(R.layout.sliding_menu_content);//设置中间界面 
		getSlidingMenu().setSecondaryMenu(R.layout.menu_right_fragment); //设置右边（二级）菜单
		getSlidingMenu().setSecondaryShadowDrawable(R.drawable.shadow_right);//设置滑动时的阴影图片

		//把滑动菜单的View 添加进来
		this.getSupportFragmentManager().beginTransaction().replace(R.id.right_menu, new RightMenu()).commit();
		
		iv_more = (ImageView)this.findViewById(R.id.moreBtn);
		iv_leftMenu = (ImageView)this.findViewById(R.id.leftMenu);
		logo = (ImageView)this.findViewById(R.id.logo);
		
		iv_leftMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setLeftClickEvent();
			}
		});
		
		iv_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setRightClickEvent();				
			}
		});
		
		// Uses the same "manager" test as LeftMenu's start page to pick which home fragment class
		// to create by reflection; failures are printed and the content stays as it was.
		logo.setOnClickListener(new View.OnClickListener() {       
			@Override
			public void onClick(View v) {
				Object home;
				String appClass = "com.zalmevik.qdbusoffice.activity.IndexDriverPageFragment";
				try {
					if (myApplication.stationName.equals("manager")) {
						appClass = "com.zalmevik.qdbusoffice.activity.IndexPageFragment";
					}
					
					Class appClassObj = Class.forName(appClass);
					home = appClassObj.newInstance();
					switchContent((Fragment) home, "首页");
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}
	
	
	/**
	 * 返回登录
	 */
	public void exitAccount(){
		// All session fields are reset before the login screen starts, and finish removes this
		// activity so back does not return to it.
		myApplication.logout(); //清除登录标志
		myApplication.clearBusNumber(); //清除车牌号
		myApplication.direction = "";
		myApplication.driverName = ""; //清除驾驶员登录标志
		myApplication.startStation = ""; //起点站
		myApplication.departureTime =""; //始发时间
		myApplication.arrivalTime = "";
		myApplication.userInfo = null;
		startActivity(new Intent(getApplicationContext(), LoginActivity.class)); //进入登录界面
		finish();
	}
	
	@Override
	public void onBackPressed() {
		if (menu.isMenuShowing()){
			menu.showContent();
		}
		else {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		LoadSlidingView();
	}

	//是否退出程序标志
    static  Boolean isExit = false;
    
	/**
	 * 菜单，返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// isExit is static, so every instance shares it. The first back press sets it and
		// schedules a daemon timer to clear it after 2000 ms; a second press before then finishes
		// and ends the process.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isExit == false) {
				isExit = true;
				Toast.makeText(MainActivity.this, "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				// 延迟两秒后重置退出标志
				new Timer(true).schedule(new TimerTask() {
					public void run() {
						isExit = false;
					}
				}, 2000);
			} else {
				finish();
				System.exit(0);
			}
		}

		// false is returned for every key, back included.
		return false;
	}

	/**
	 * 左边按钮点击事件
	 */
	public void setLeftClickEvent(){
		getSlidingMenu().showMenu();
	};
	
	/**
	 * 右边按钮点击事件
	 */
	public void setRightClickEvent(){
		getSlidingMenu().showSecondaryMenu();
	};
	
	// 跳转Fragment
	public void switchContent(Fragment fragment,String title) {
		getSupportFragmentManager()
		.beginTransaction()
		.replace(R.id.content_frame, fragment)
		.commit();
		
		// The title view is looked up on every switch, so it must exist in the current content
		// layout.
		tv_Title = (TextView) this.findViewById(R.id.tv_Title);
		tv_Title.setText(title);
		
		// Closing the menus shows the new content right away.
		getSlidingMenu().showContent();
	}
}
