/*
 * Context-menu listener for GetBusMaterialListActivity. It keeps the activity but adds nothing to
 * the menu it is given.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.ContextMenu;
import android.view.View;

class BusMaterialListContextMenuListener implements View.OnCreateContextMenuListener{

        final GetBusMaterialListActivity activity;

		 BusMaterialListContextMenuListener(GetBusMaterialListActivity activity){
			this.activity=activity;
		}

		@Override
		public void onCreateContextMenu(ContextMenu menu, View v,
				ContextMenu.ContextMenuInfo menuInfo) {
			// no context menu entries
		}
	}
