/*
 * Cancels a running update download: it closes the dialog, raises the cancelled flag that
 * DownloadThread polls, and in mode 0 opens LoginActivity.
 */
package com.zalmevik.qdbusoffice.sample;

import android.content.DialogInterface;
import android.content.Intent;

import com.cyrobex.login.LoginActivity;

class CancelDownloadListener implements DialogInterface.OnClickListener {
	final UpdateManager owner;
	
	CancelDownloadListener(UpdateManager owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which){
		dialog.dismiss();
		owner.cancelled = true;
		if (owner.mode == 0) {
			Intent intent = new Intent();
			intent.setClass(owner.context, LoginActivity.class);
			owner.context.startActivity(intent);
		}
	}
}
