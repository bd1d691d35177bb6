/*
 * Builds the right-hand menu: a grid filled from a string-array resource through LeftMenuAdapter,
 * buttons for logging out, system settings and the personal file screen, and a label showing the
 * start station. Unlike LeftMenu, a chosen entry's class is started as an Activity rather than
 * swapped in as a fragment. The view and grid are built once per fragment instance, while the
 * button listeners are attached again on every onCreateView. The host must be MainActivity,
 * because logout calls its exitAccount.
 */
package com.cyrobex.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.activity.PersonalFileActivity;
import com.zalmevik.qdbusoffice.activity.SystemSettingActivity;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * Title: RightMenu
 * </p>
 * <p>
 * Description: 右侧菜单面板
 * </p>
 */
public class RightMenu extends Fragment {

	Activity mActivity = null;
	List<MenuInfo> mMenuList = new ArrayList<MenuInfo>();

	LeftMenuAdapter mMenuAdapter;
	// 菜单面板
	private View mView;

	private TextView exit_account;
	private TextView sys_setting;
	private ImageView personal_file;
	private TextView txt_loginname;

	private MyApplication myApplication;
	private GridView lv_Menu;

	/**
	 * 加载相应的功能activity
	 * 
	 * @param mInfo
	 */
	final void LoadContent(MenuInfo mInfo) {
		String appClass = mInfo.getKey();
		String Title = mInfo.getName();
		
		try {
			Class<?> appClassObj = Class.forName(appClass);

			Intent intent = new Intent();
			intent.setClass(mActivity, appClassObj);
			startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 菜单栏目
	 */
	private void LoadMenu() {

		// Stations named "manager" read a separate array, as in LeftMenu.
		int arrayId = R.array.right_menu;
		if (myApplication.stationName.equals("manager")) {
			arrayId = R.array.manager_right_menu;
		}

			String[] menu_list = getResources().getStringArray(arrayId);

		for (int j = 0; j < menu_list.length; j++) {
			String[] item = menu_list[j].split("\\|");
			// Entries need exactly four "|"-separated fields: icon name, selected icon name,
			// label, class name; any other entry is skipped.
			if (item.length == 4) { // 验证合法数组
				MenuInfo mInfo = new MenuInfo();
				int iconRes = getResources().getIdentifier(item[0].toString(),
						"drawable", mActivity.getPackageName());
				int selectRes = getResources()
						.getIdentifier(item[1].toString(), "drawable",
								mActivity.getPackageName());
				mInfo.setIconRes(iconRes);
				mInfo.setSelectIconRes(selectRes);
				mInfo.setName(item[2]);
				mInfo.setKey(item[3]);
				mMenuList.add(mInfo);
			}
		}

		// 加载菜单
		lv_Menu = (GridView) mView.findViewById(R.id.list_menu);

		mMenuAdapter = new LeftMenuAdapter(mActivity, mMenuList,
				R.layout.right_item);
		lv_Menu.setAdapter(mMenuAdapter);

		lv_Menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View view, int pos,
					long id) {
				/**
				 * 遍历菜单列表是否有选中项，有选中该项
				 */
				for (int i = 0; i < mMenuList.size(); i++) {
					// Ids equal positions in LeftMenuAdapter, so only the tapped cell is selected;
					// the mark stays after the new activity opens, since nothing here clears it.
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
	}

	/**
	 * 初始化事件
	 */
	private void initClick() {
		// Declared final so the listener can call exitAccount on the activity that was current
		// when the view was created.
		final MainActivity ma = (MainActivity) getActivity();
		exit_account.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(
					android.view.View v) {
				ma.exitAccount();
			}
		});

		sys_setting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(android.view.View v) {
				Intent intent = new Intent();
				intent.setClass(mActivity, SystemSettingActivity.class);

				startActivity(intent);
			}
		});

		personal_file.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity,PersonalFileActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * 初始化
	 */
	private void initView(LayoutInflater inflater, ViewGroup container) {
		mView = inflater
				.inflate(R.layout.sliding_menu_right, container, false);
		exit_account = (TextView) mView.findViewById(R.id.exit_account);
		sys_setting = (TextView) mView.findViewById(R.id.sys_setting);
		personal_file = (ImageView) mView.findViewById(R.id.personal_file);
		txt_loginname = (TextView) mView.findViewById(R.id.txt_loginname);
		// Depends on myApplication, which onCreateView assigns before calling initView.
		txt_loginname.setText(myApplication.startStation);
		LoadMenu();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		myApplication = (MyApplication) getActivity().getApplication();
		mActivity = this.getActivity();

		// 第一次加载事件
		if (mView == null) {
			initView(inflater, container);
		}
		// Runs on each view creation so the listeners capture the current activity, even when the
		// cached view is returned.
		initClick();
		return mView;
	}

}
