package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

class AlertInfoNavClickListener
	implements android.view.View.OnClickListener
{

	AlertInfoNavClickListener(IndexDriverPageFragment indexdriverpagefragment)
	{
		super();
		this.fragment = indexdriverpagefragment;
	}

	@Override
	public void onClick(View view)
	{
		// Started with the fragment's activity as context; no extras are passed.
		Intent intent = new Intent(fragment.activity, AlertInfoListActivity.class);
		fragment.startActivity(intent);
	}

	final IndexDriverPageFragment fragment;
}
