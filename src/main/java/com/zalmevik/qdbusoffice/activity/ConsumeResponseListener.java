/*
 * Handles the HTTP reply to a consume-record query for FragmentDemoTest2. On success the
 * fragment's progress dialog is closed and a JSON array reply is parsed with Gson into ConsumeInfo
 * items. These are appended to fragment.records and drawn as rows in fragment.recordContainer. A
 * connection failure, an empty array and a parse error each end in a toast instead.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.model.ConsumeInfo;

import org.json.JSONArray;
import org.json.JSONObject;

class ConsumeResponseListener extends AbStringHttpResponseListener {
	
	final FragmentDemoTest2 fragment;
	
	ConsumeResponseListener(FragmentDemoTest2 fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		error.printStackTrace();
		fragment.progressDialog.dismiss();
		Toast.makeText(fragment.getActivity(), "服务器连接异常", Toast.LENGTH_SHORT).show();
		
	}
	
	@Override
	public void onSuccess(int statusCode, String content) {
		fragment.progressDialog.dismiss();
		System.out.println("成功后接口返回的数据是" + content);
		Gson gson = new Gson();
		try {
			// The reply must be a top-level JSON array; an object or plain text throws here and
			// lands in the catch below.
			JSONArray jsonArray = new JSONArray(content);
			if(jsonArray.length()>0){
				for(int i=0 ; i< jsonArray.length() ; i++){  
					JSONObject jsonObject = (JSONObject)jsonArray.get(i);
					ConsumeInfo record = gson.fromJson(jsonObject.toString(),ConsumeInfo.class);  
		            fragment.records.add(record);
		        } 
			
				// The row and divider view lists are emptied before the rows are rebuilt from
				// index 0.
				if(fragment.rowViews!=null && fragment.rowViews.size()>0){
					System.out.println("listview集合clear了");
					fragment.rowViews.clear();
				}
				if(fragment.dividerViews!=null && fragment.dividerViews.size()>0){
					System.out.println("listview5集合clear了");
					fragment.dividerViews.clear();
				}
				
				// Walks all of records, not only the items parsed from this reply, so entries
				// already in the list are drawn again too.
				for(int i=0;i<fragment.records.size();i++){
					fragment.addConsumeRow(fragment.recordContainer, i,fragment.records);
				}
			}else{
				Toast.makeText(fragment.getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
			}                
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(fragment.getActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
			fragment.progressDialog.dismiss();
		} 

				
				
	}

}
