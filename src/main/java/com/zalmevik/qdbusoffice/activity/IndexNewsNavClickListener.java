/*
 * Click handler on the general index fragment that replaces the host MainActivity's content with a
 * new NewsListFragment, built from its class name and shown with a fixed title.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrobex.main.MainActivity;

class IndexNewsNavClickListener
	implements android.view.View.OnClickListener
{

	IndexNewsNavClickListener(IndexPageFragment indexpagefragment)
	{
		super();
		this.fragment = indexpagefragment;
	}

	@Override
	public void onClick(View view)
	{
		Fragment fragment1;
		try
		{
			// This needs a public no-argument constructor and a MainActivity host; any failure is
			// only printed.
			fragment1 = (Fragment)Class.forName("com.zalmevik.qdbusoffice.activity.NewsListFragment").newInstance();
			((MainActivity)fragment.getActivity()).switchContent(fragment1, "\u516c\u544a\u901a\u77e5");
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}

	final IndexPageFragment fragment;
}
