/*
 * Context-menu callback for AlertInfoListActivity; it keeps a reference to that activity but its
 * callback adds no menu items, so it contributes nothing to a long-press menu.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.ContextMenu;
import android.view.View;

class AlertInfoContextMenuListener
	implements android.view.View.OnCreateContextMenuListener
{

	AlertInfoContextMenuListener(AlertInfoListActivity alertinfolistactivity)
	{
		super();
		this.activity = alertinfolistactivity;
	}

	@Override
	public void onCreateContextMenu(ContextMenu contextmenu, View view, android.view.ContextMenu.ContextMenuInfo contextmenuinfo)
	{
	}

	final AlertInfoListActivity activity;
}
