/*
 * Click handler on the driver index fragment that opens BusStatusActivity with no extras, using
 * the fragment's activity as the context.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

class BusStatusNavClickListener
	implements android.view.View.OnClickListener
{

	BusStatusNavClickListener(IndexDriverPageFragment indexdriverpagefragment)
	{
		super();
		this.fragment = indexdriverpagefragment;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(fragment.activity, BusStatusActivity.class);
		fragment.startActivity(intent);
	}

	final IndexDriverPageFragment fragment;
}
