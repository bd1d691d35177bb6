package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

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
		// AlertInfoListActivity reads the bus and the day: the saved bus number and today.
		// "kong" means no bus is saved: then "" (every bus).
		Intent intent = new Intent(fragment.activity, AlertInfoListActivity.class);
		String busNumber = fragment.app.getBusNumber();
		intent.putExtra("Buselfid", busNumber.equals("kong") ? "" : busNumber);
		intent.putExtra("querydate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
		fragment.startActivity(intent);
	}

	final IndexDriverPageFragment fragment;
}
