/*
 * Click handler on the driver index fragment that replaces the host MainActivity's content with a
 * new ReadyBusFragment, built from its class name and shown with a fixed title.
 */
package com.zalmevik.qdbusoffice.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrobex.main.MainActivity;

class ReadyBusNavClickListener
	implements android.view.View.OnClickListener
{

	ReadyBusNavClickListener(IndexDriverPageFragment indexdriverpagefragment)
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
			fragment1 = (Fragment)Class.forName("com.zalmevik.qdbusoffice.activity.ReadyBusFragment").newInstance();
			((MainActivity)fragment.getActivity()).switchContent(fragment1, "\u914d\u8f66\u6392\u73ed");
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
		}
	}

	final IndexDriverPageFragment fragment;
}
