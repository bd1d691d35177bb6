/*
 * Click handler on the general index fragment that replaces the host MainActivity's content with a
 * new RulesListFragment, built from its class name and shown with a fixed title.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrobex.main.MainActivity;

class IndexRulesNavClickListener
	implements android.view.View.OnClickListener
{

	IndexRulesNavClickListener(IndexPageFragment indexpagefragment)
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
			fragment1 = (Fragment)Class.forName("com.zalmevik.qdbusoffice.activity.RulesListFragment").newInstance();
			((MainActivity)fragment.getActivity()).switchContent(fragment1, "\u89c4\u7ae0\u5236\u5ea6");
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}

	final IndexPageFragment fragment;
}
