/*
 * Receives the version-check reply from AbHttpUtil, fills in the owner's fields, and posts obj 2
 * so that UpdateHandler acts on the result. A request failure sets code 1. Content that cannot be
 * parsed or is empty sets code 2. A higher edition number sets code 4; otherwise the code stays 0.
 */
package com.zalmevik.qdbusoffice.sample;

import android.os.Message;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.model.VersionCodeModel;

class VersionResponseListener extends AbStringHttpResponseListener {
	final UpdateManager owner;
	
	VersionResponseListener(UpdateManager owner){
		this.owner = owner;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error)
	{
		// 请求失败，网络异常
		error.printStackTrace();
		System.out.println("进来乐乐乐乐乐乐乐");
		Toast.makeText(owner.context, "服务器连接异常", Toast.LENGTH_SHORT).show();
		owner.resultCode = 1;    //对于更新，网络异常
		Message msg = new Message();
		msg.obj = 2;
		owner.handler.sendMessage(msg);
	}

	@Override
	public void onSuccess(int statusCode, String content)
	{
		System.out.println("成功后接口返回的数据是"+content);
		VersionCodeModel model;
		try {
			model = new Gson().fromJson(content, VersionCodeModel.class);
		} catch (JsonParseException e) {
			model = null;
		}
		if (model != null){
			System.out.println("得到版本数据:::"+model.getEditionNum());
			owner.editionName = model.getEditionName();
			System.out.println("得到的纯地址"+model.getUrlStr());
			if (model.getUrlStr()!=null && !model.getUrlStr().equals("")){
				owner.downloadUrl = model.getUrlStr().replace("\\", "");
			}else{
				owner.downloadUrl = model.getUrlStr();
			}
			System.out.println("得到的下载地址:"+owner.downloadUrl);
			
			// A localVersion of 1.2 against edition 1.3 sets code 4. An equal or lower edition
			// keeps the 0 set before the request.
			if (model.getEditionNum() > Double.parseDouble(owner.localVersion)){
				owner.resultCode = 4;    //有新版本
			}
			
			Message msg = new Message();
			msg.obj = 2;
			owner.handler.sendMessage(msg);
		}else{
			Toast.makeText(owner.context, "未获取到版本数据", Toast.LENGTH_SHORT).show();
			owner.resultCode = 2;   //服务器端返回数据异常
			Message msg = new Message();
			msg.obj = 2;
			owner.handler.sendMessage(msg);
		}		
	}			
}
