package com.zalmevik.qdbusoffice.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

/**
 * Pager adapter over prebuilt page views for PhotoActivity. count is cached from the list, so
 * after changing the list a caller must call setViews before notifyDataSetChanged.
 */
class PhotoPagerAdapter extends PagerAdapter {

	final PhotoActivity activity;
	private int count;
	private ArrayList<View> views;

	public PhotoPagerAdapter(PhotoActivity activity, ArrayList<View> views) {
		this.activity = activity;
		this.views = views;
		this.count = views == null ? 0 : views.size();
	}

	public void setViews(ArrayList<View> views) {
		this.views = views;
		this.count = views == null ? 0 : views.size();
	}

	@Override
	public void destroyItem(View view, int position, Object arg2) {
		((ViewPager) view).removeView(views.get(position % count));
	}

	@Override
	public void finishUpdate(View arg0) {
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged.
		// PhotoDeleteListener relies on that after removing a page.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(View view, int position) {
		// addView throws if the view still has a parent. That failure is swallowed and the same
		// view is returned as the page.
		try {
			((ViewPager) view).addView(views.get(position % count), 0);
		} catch (Exception e) {
		}
		return views.get(position % count);
	}

	@Override
	public boolean isViewFromObject(View view, Object arg1) {
		return view == arg1;
	}
}
