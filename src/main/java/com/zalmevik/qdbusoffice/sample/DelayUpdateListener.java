/*
 * Handles the postpone button of the new-version dialog: it only closes the dialog, and in mode 0
 * goes on to LoginActivity as a finished check would.
 */
package com.zalmevik.qdbusoffice.sample;

import android.content.DialogInterface;
import android.content.Intent;

import com.cyrobex.login.LoginActivity;

class DelayUpdateListener implements DialogInterface.OnClickListener {
	final UpdateManager owner;
	
	DelayUpdateListener(UpdateManager owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which){
		dialog.dismiss();
		if(owner.mode==0){
			Intent intent = new Intent();
			intent.setClass(owner.context, LoginActivity.class);
			owner.context.startActivity(intent);
		}
	}
}
