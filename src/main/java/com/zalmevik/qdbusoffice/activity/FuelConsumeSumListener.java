/*
 * Handles the monthly summary response for FuelConsumeListActivity. The progress dialog wraps the
 * request, and the body is parsed into sums as a list of FuelConsumeSum. A non-empty result hides
 * emptyView and binds a FuelConsumeSumAdapter, and an empty one shows emptyView.
 * FuelConsumeListItemClickListener indexes sums by row position, so sums and the adapter must hold
 * the same rows.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zalmevik.qdbusoffice.adapter.FuelConsumeSumAdapter;

class FuelConsumeSumListener extends AbStringHttpResponseListener{

        final FuelConsumeListActivity activity;

		 FuelConsumeSumListener(FuelConsumeListActivity activity){
			this.activity=activity;
		}
		
		@Override
		public void onSuccess(int statusCode, String content) {
			System.out.println("成功后接口返回的数据是" + content);
			Gson gson = new Gson();
			try {
				activity.sums = gson.fromJson(content, new FuelConsumeSumListToken(this).getType());
			} catch (JsonParseException e) {
				e.printStackTrace();
				Toast.makeText(activity, "数据解析异常", Toast.LENGTH_SHORT).show();
				// Gson throws before the assignment, so sums keeps its earlier value and the size
				// check is skipped.
				return;
			}
			if(activity.sums.size() > 0) {
				if(activity.emptyView.getVisibility() == View.VISIBLE) {
					// INVISIBLE hides the empty view but keeps its layout space.
					activity.emptyView.setVisibility(View.INVISIBLE);
				}
				activity.adapter = new FuelConsumeSumAdapter(activity,activity.sums);
				activity.listView.setAdapter(activity.adapter);
			}  else {
				activity.emptyView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onFailure(int statusCode, String content, Throwable error) {
			error.printStackTrace();
			Toast.makeText(activity, "服务端连接异常", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onStart() {
			activity.progressDialog = ProgressDialog.show(activity, "提示", "查询中,请稍后...");
		}

		@Override
		public void onFinish() {
			activity.progressDialog.dismiss();
		}
	}
