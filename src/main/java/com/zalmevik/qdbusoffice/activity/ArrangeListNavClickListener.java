/*
 * Click handler on the driver index fragment that replaces the host MainActivity's content with a
 * new ArrangeListActivity fragment, built from its class name and shown with a fixed title.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrobex.main.MainActivity;

class ArrangeListNavClickListener
	implements android.view.View.OnClickListener
{

	ArrangeListNavClickListener(IndexDriverPageFragment indexdriverpagefragment)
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
			// Class.forName plus newInstance needs a public no-argument constructor, and the host
			// must be a MainActivity; any failure is only printed and the current screen stays.
			fragment1 = (Fragment)Class.forName("com.zalmevik.qdbusoffice.activity.ArrangeListActivity").newInstance();
			((MainActivity)fragment.getActivity()).switchContent(fragment1, "\u8fd0\u8425\u60c5\u51b5");
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}

	final IndexDriverPageFragment fragment;
}
