/*
 * Builds the left menu list from a string-array resource, splitting each entry into icons, a label
 * and a fragment class name, and shows it through LeftMenuAdapter. Choosing a row marks it
 * selected, creates that fragment by reflection and hands it to MainActivity.switchContent. The
 * view is inflated once per fragment instance and reused on later onCreateView calls. When the
 * view is first built, a start page is loaded at once, chosen from fields of the shared
 * MyApplication.
 */
package com.cyrobex.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * Title: LeftMenu
 * </p>
 * <p>
 * Description: 左侧菜单面板
 * </p>
 */
public class LeftMenu extends Fragment {
	private Activity mActivity = null;
	List<MenuInfo> mMenuList = new ArrayList<MenuInfo>();

	LeftMenuAdapter mMenuAdapter;
	// 菜单面板
	private View mView = null;
	private ListView lv_Menu;
	private MyApplication myApplication;

	/**
	 * 加载内容区域
	 * 
	 * @param mInfo
	 */
	final void LoadContent(MenuInfo mInfo) {
		String appClass = mInfo.getKey();
		String Title = mInfo.getName();
		Object home;
		try {
			Class appClassObj = Class.forName(appClass);
			home = appClassObj.newInstance();
			((MainActivity) getActivity()).switchContent((Fragment) home, Title);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 加载菜单信息
	 */
	private void LoadMenu() {
		// The station name picks which array is read, using the same "manager" test as the start
		// page.
		int arrayId = R.array.menu;
		if (myApplication.stationName.equals("manager")) {
			arrayId = R.array.manager_menu;
		}

			String[] menu_list = getResources().getStringArray(arrayId);

			for (int j = 0; j < menu_list.length; j++) {
				String item[] = menu_list[j].split("\\|");
				// Entries need exactly four fields: icon drawable name, selected icon drawable
				// name, label, class name. For example "a|b|Home|com.x.F" gives four, but
				// "a|b|Home|" gives three because split drops trailing empty strings, so it is
				// skipped.
				if (item.length == 4) { // 验证合法数组
					MenuInfo mInfo = new MenuInfo();
					int iconRes = getResources().getIdentifier(
							item[0].toString(), "drawable",
							mActivity.getPackageName());
					int selectRes = getResources().getIdentifier(
							item[1].toString(), "drawable",
							mActivity.getPackageName());
					mInfo.setIconRes(iconRes);
					mInfo.setSelectIconRes(selectRes);
					mInfo.setName(item[2]);
					mInfo.setKey(item[3]);
					mMenuList.add(mInfo);
				}
			}

		// 加载菜单
		lv_Menu = (ListView) mView.findViewById(R.id.list_menu);

		mMenuAdapter = new LeftMenuAdapter(mActivity, mMenuList, R.layout.left);
		lv_Menu.setAdapter(mMenuAdapter);

		lv_Menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View view, int pos,
					long id) {
				/**
				 * 遍历菜单列表是否有选中项，有选中该项
				 */
				for (int i = 0; i < mMenuList.size(); i++) {
					// The adapter's item id equals the row position, so this marks only the
					// clicked row and clears all others before the list is redrawn.
					if (i == id) {
						mMenuList.get(i).setSelect(true);
						LoadContent(mMenuList.get(i));
					} else {
						mMenuList.get(i).setSelect(false);
					}
				}
				mMenuAdapter.notifyDataSetChanged();

			}
		});
		
		// A "true" flag opens the culture page once; it is then cleared so a later rebuild falls
		// back to the home page.
		if(myApplication.plateNumber.equals("true")){
			LoadContent(culturePage());
			myApplication.plateNumber = "";
		}else{
			LoadContent(initIndexPage()); // 默认加载首页面
		}
	}
	
	/**
	 * 默认加载首页
	 */
	private MenuInfo initIndexPage() {
		MenuInfo mInfo = new MenuInfo();
		if (myApplication.stationName.equals("manager")) {
			mInfo.setKey("com.zalmevik.qdbusoffice.activity.IndexPageFragment");
		} else {
			mInfo.setKey("com.zalmevik.qdbusoffice.activity.IndexDriverPageFragment");
		}
		mInfo.setName("首页");
		return mInfo;
	}

	/**
	 * 打开企业文化页面
	 */
	private MenuInfo culturePage() {
		MenuInfo mInfo = new MenuInfo();
		mInfo.setKey("com.zalmevik.qdbusoffice.activity.CorporateCultureFragment");
		mInfo.setName("企业文化");
		return mInfo;
	}

	/**
	 * 初始化
	 */
	private void initView(LayoutInflater inflater, ViewGroup container) {
		mView = inflater.inflate(R.layout.sliding_menu_menu, container, false);
		LoadMenu();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		myApplication = (MyApplication)getActivity().getApplication();
		mActivity = this.getActivity();
		// Guarding on mView keeps LoadMenu from appending the array entries to mMenuList a second
		// time.
		if (mView == null) {
			initView(inflater, container);
		}

		return mView;
	}

}
