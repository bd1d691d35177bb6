/*
 * Click handler on the driver index fragment that replaces the host MainActivity's content with a
 * new NewsListFragment, built from its class name and shown with a fixed title.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrobex.main.MainActivity;

class DriverNewsListNavClickListener
	implements android.view.View.OnClickListener
{

	DriverNewsListNavClickListener(IndexDriverPageFragment indexdriverpagefragment)
	{
		super();
		this.fragment = indexdriverpagefragment;
	}

	@Override
	public void onClick(View view)
	{
		Fragment fragment1;
		try
		{
			// This needs a public no-argument constructor and a MainActivity host; any failure,
			// including the cast, is only printed.
			fragment1 = (Fragment)Class.forName("com.zalmevik.qdbusoffice.activity.NewsListFragment").newInstance();
			((MainActivity)fragment.getActivity()).switchContent(fragment1, "\u516c\u544a\u901a\u77e5");
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}

	final IndexDriverPageFragment fragment;
}
