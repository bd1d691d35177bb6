/*
 * Sets up a sliding-menu activity whose behind view holds the left menu fragment, and lets the
 * action bar home button open or close that menu. onCreate must run before any menu call, since it
 * creates or recovers the fragment and applies the shadow, offset, fade and full-screen touch
 * settings.
 */
package com.cyrobex.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.zalmevik.qdbusoffice.R;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

public class BaseMenuActivity extends SlidingFragmentActivity {
	private int mTitleRes;
	protected Fragment mFrag;

	/**
	 * Subclasses pass their title string resource here; it is applied in onCreate.
	 */
	public BaseMenuActivity(int titleRes) {
		mTitleRes = titleRes;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(mTitleRes);

		// set the Behind View
		setBehindContentView(R.layout.menu_left_fragment);
		// A saved state means the fragment manager has already restored the menu fragment, so it
		// is looked up rather than added a second time.
		if (savedInstanceState == null) {
			FragmentTransaction t = this.getSupportFragmentManager()
					.beginTransaction();
			mFrag = new LeftMenu();
			t.replace(R.id.left_menu, mFrag);
			t.commit();
		} else {
			mFrag = this.getSupportFragmentManager()
					.findFragmentById(R.id.left_menu);
		}

		// customize the SlidingMenu
		SlidingMenu sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		sm.setFadeDegree(0.35f);
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true without inflating anything gives an empty options menu.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			toggle();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
