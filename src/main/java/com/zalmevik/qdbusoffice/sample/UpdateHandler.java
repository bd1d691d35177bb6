/*
 * Applies download and version-check results on the handler's thread. It reads state that
 * UpdateManager and its workers set before each post.
 */
package com.zalmevik.qdbusoffice.sample;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.cyrobex.login.LoginActivity;

/**
 * obj codes: 0 download done and install, 1 progress tick, 2 version check finished (a failed
 * download sends it too, as a network error). Every sender puts an Integer, which the unboxing
 * below needs.
 */
class UpdateHandler extends Handler {
	final UpdateManager owner;
	
	UpdateHandler(UpdateManager owner){
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);				
		int result = (Integer) msg.obj;
		switch (result)
		{
			case 0:
				Toast.makeText(owner.context, "文件下载完成,正在安装更新", Toast.LENGTH_SHORT).show();
				owner.installApk();
				break;
			case 1:
				// DownloadThread computes owner.progress before posting, and only this handler
				// touches the bar.
				owner.progressBar.setProgress(owner.progress);
				break;
			case 2:		
				// Only checkUpdate(ProgressDialog) sets progressDialog, so it may be null.
				if(owner.progressDialog!=null){
					owner.progressDialog.cancel();
				}
				// Mode 0 always ends at LoginActivity unless a newer version is offered, in which
				// case the dialog's buttons decide.
				if (owner.mode == 0){//	检查结束后进入登录页
					if(owner.resultCode == 1){    //网络异常
						Toast.makeText(owner.context, "网络异常,请检查网络", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent();
						intent.setClass(owner.context, LoginActivity.class);
						owner.context.startActivity(intent);
					}else if(owner.resultCode ==2){  //服务器端返回数据异常
						Toast.makeText(owner.context, "服务器获取数据异常", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent();
						intent.setClass(owner.context, LoginActivity.class);
						owner.context.startActivity(intent);
					}else if(owner.resultCode == 4){    //有新版本					
						owner.showUpdateDialog();    					
					}else{
						Intent intent = new Intent();
						intent.setClass(owner.context, LoginActivity.class);
						owner.context.startActivity(intent);
					}
				}else if(owner.mode == 1){//	手动更新方式
					if(owner.resultCode == 1){   //网络异常
						Toast.makeText(owner.context, "网络异常,请检查网络", Toast.LENGTH_SHORT).show();
					}else if(owner.resultCode ==2){  //服务器端返回数据异常
						Toast.makeText(owner.context, "服务器获取数据异常", Toast.LENGTH_SHORT).show();    					
					}else if(owner.resultCode == 4){    //有新版本					
						owner.showUpdateDialog();    					
					}else{    //当前版本是最新版本
						// Reached for resultCode 0, which requestVersionInfo sets before each
						// request.
						Toast.makeText(owner.context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
					}
				}
		}		
	}
}
