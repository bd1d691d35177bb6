/*
 * Inflates the same content layout the activity uses and wires its left-menu, more and logo
 * buttons to MainActivity. The menu buttons open the left or right sliding menu. The logo builds
 * the home fragment for the current station by reflection and passes it to switchContent with a
 * fixed title. SetClickEvent has to run after mView is inflated, which onCreateView ensures.
 */
package com.cyrobex.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;

/**
 * 
 * <p>Title: MainContentFragment</p>
 * <p>Description: 主窗口</p>
 */
public class MainContentFragment extends Fragment {
	private View mView;
	private ImageView iv_more,iv_leftMenu;
	private ImageView logo;
	MyApplication myApplication;
	MainActivity ma;
	
	private void SetClickEvent(){
		myApplication = (MyApplication)this.getActivity().getApplication();
		ma = (MainActivity)getActivity();
		iv_more = (ImageView)mView.findViewById(R.id.moreBtn);
		iv_leftMenu = (ImageView)mView.findViewById(R.id.leftMenu);
		logo = (ImageView)mView.findViewById(R.id.logo);
		
		iv_leftMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ma.setLeftClickEvent();
			}
		});
		
		iv_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ma.setRightClickEvent();				
			}
		});
		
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
					// The activity is fetched again at click time rather than relying on the value
					// cached when the listeners were set.
					ma = (MainActivity)getActivity();
					ma.switchContent((Fragment) home, "首页");
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// With a null parent, the root's layout parameters from the XML are not applied.
		mView = inflater.inflate(R.layout.sliding_menu_content, null);
		SetClickEvent();
		return mView;
	}
	
	public View getmView() {
		return mView;
	}
}
