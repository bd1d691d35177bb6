/*
 * Application object holding the logged-in user, dispatch details and route list as public fields
 * shared across screens, plus helpers for the app_share and busnum SharedPreferences files.
 * onCreate opens app_share into preferences, restores any saved login, loads the route list from
 * RouteInfoProvider and sets up the global ImageLoader. saveUser and logout use the preferences
 * field, so they depend on onCreate having run first. The bus number lives in its own busnum file,
 * so logout does not clear it.
 */
package com.zalmevik.qdbusoffice.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.cyrobex.model.User;
import com.zalmevik.qdbusoffice.model.AllRoute;
import com.zalmevik.qdbusoffice.model.UserInfo;
import com.zalmevik.qdbusoffice.sample.RouteInfoProvider;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.List;

public class MyApplication extends Application {
	//登录的用户信息
	public User user = null;
	public UserInfo userInfo=null;
	//用户输入
	public String cityCode = "1001";
	//定位获取的城市
	public String city = "南京";
	//登录之后是否点击记住密码
	public boolean rememberMe = false;
	//应用程序是否初始化
	public boolean initialized = false;
	//第一次开始
	public boolean firstStart = true;

	/**
	 * Handle to app_share; null until onCreate assigns it.
	 */
	public SharedPreferences preferences = null;
	//调度基本信息
	public String stationName="";
	public String lineName="";
	public String driverName="";
	public String plateNumber="";
	public String direction="";
	//登录的卡号
	public String cardId="";
	public String startStation="";
	public String endStation="";
	public String departureTime="";
	public String arrivalTime="";
	public String remark="";
	public List<AllRoute> routes=null;

	public List<AllRoute> getRoutes() {
		return routes;
	}
	/**
	 * 登录成功保存登录信息
	 * @param user
	 */
	public void saveUser(User user){
		this.user = user;
		//是否记住密码
		if(rememberMe){
			Editor editor = preferences.edit();
			editor.putString("cookieName", user.getName());
			editor.putString("cookiePassword",user.getPassword());
			editor.putBoolean("isfirstStart", false);
			// commit writes synchronously on the calling thread.
			editor.commit();
		}else {
			Editor editor = preferences.edit();
			editor.putBoolean("isfirstStart", false);
			editor.commit();
		}
		firstStart = false;

	}
	// 保存车牌号
	public void saveBusNumber(String number) {
		// Uses the separate busnum file rather than app_share.
		SharedPreferences preferences = getSharedPreferences("busnum", MODE_PRIVATE);
		Editor editor = preferences.edit();
		editor.putString("busnumber", number);
		editor.commit();
	}

	//从配置文件中读取登录信息
	private void loadSavedLogin(){
		//获取配置文件
		SharedPreferences preferences = getSharedPreferences("app_share", MODE_PRIVATE);
		String cookieName = preferences.getString("cookieName", null);
		String cookiePassword = preferences.getString("cookiePassword", null);
		// rememberMe is restored from cookieRemember, defaulting to false when the key is absent.
		Boolean isRemmerPwd=preferences.getBoolean("cookieRemember",false);
		// A saved name rebuilds a User with the saved password, which is null if only the name was
		// stored.
		if(cookieName != null){
			this.user = new User();
			this.user.setName(cookieName);
			this.user.setPassword(cookiePassword);
			this.rememberMe=isRemmerPwd;
		}
	}

	public void setRoutes(List<AllRoute> routes) {
		this.routes = routes;
	}

	public String getBusNumber(){
		SharedPreferences preferences = getSharedPreferences("busnum", MODE_PRIVATE);
		String number = preferences.getString("busnumber", "");
		// A missing or empty number comes back as the literal kong, so callers do not get an empty
		// string.
		if (number.equals("") || number == null) {
			number = "kong";
		}
		return number;
	}
	public void clearBusNumber(){
		SharedPreferences preferences = getSharedPreferences("busnum", MODE_PRIVATE);
		Editor editor = preferences.edit();
		// Removes every key in busnum.
		editor.clear();
		editor.commit();
	}

	public void logout(){
		Editor editor = preferences.edit();
		// Removes every key in app_share, including remembered credentials and isfirstStart.
		editor.clear();
		editor.commit();
		this.user = null;
	}

	//当应用程序创建时被调用，（不能用来加载画面）
	@Override
	public void onCreate() {
		super.onCreate();
		//获取配置文件，查询出用户登录名和密码
		preferences = getSharedPreferences("app_share", MODE_PRIVATE);

		loadSavedLogin();
		// 线路列表（线路查询的输入联想）
		routes = new RouteInfoProvider().getRouteList(null);
		// 创建ImageLoader配置参数
		//加载图片
		ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCacheFileCount(100)
				.memoryCacheSize(2 * 1024 * 1024)
				.writeDebugLogs()
				.diskCacheSize(50 * 1024 * 1024)
				.build();
		// Registers the configuration built above with the ImageLoader singleton: a 2 MB memory
		// cache keeping one size per image, a disk cache capped at 50 MB and 100 files, newest
		// requests loaded first, on threads below normal priority.
		ImageLoader.getInstance().init(configuration);
	}

	// 应用程序被销毁
	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
