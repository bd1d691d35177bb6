/*
 * Handles the update button by closing the new-version dialog and opening the download dialog,
 * which starts the download.
 */
package com.zalmevik.qdbusoffice.sample;

import android.content.DialogInterface;

class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final UpdateManager owner;
	
	UpdateConfirmListener(UpdateManager owner){
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		owner.showDownloadDialog();
	}
}
