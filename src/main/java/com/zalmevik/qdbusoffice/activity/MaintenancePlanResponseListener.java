/*
 * Handles the maintenance plan request for MaintancePlanDetailActivity. It shows the progress
 * dialog on start and removes it on finish, failure and success. Each object in the JSON array is
 * parsed into a TembusdefassInfo and appended to planList. Then a new MaintancePlanAdapter is set,
 * or the no-data text is shown when the array is empty.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.MaintancePlanAdapter;
import com.zalmevik.qdbusoffice.model.TembusdefassInfo;

import org.json.JSONArray;
import org.json.JSONObject;

class MaintenancePlanResponseListener extends AbStringHttpResponseListener
{

	MaintenancePlanResponseListener(MaintancePlanDetailActivity maintanceplandetailactivity)
	{
		super();
		this.activity = maintanceplandetailactivity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable throwable)
	{
		// A failed request removes the dialog and shows a toast, and planList is unchanged.
		activity.removeProgressDialog();
		throwable.printStackTrace();
		activity.showToast("\u670D\u52A1\u5668\u8FDE\u63A5\u5F02\u5E38");
	}

	@Override
	public void onFinish()
	{
		activity.removeProgressDialog();
	}

	@Override
	public void onStart()
	{
		activity.showProgressDialog();
	}

	@Override
	public void onSuccess(int statusCode, String content)
	{
		// The dialog is removed here and again in onFinish.
		activity.removeProgressDialog();
		System.out.println(" \u8F66\u8F86\u4FDD\u517B4444444444444444444444444444444444444444444444\u6210\u529F\u540E\u63A5\u53E3\u8FD4\u56DE\u7684\u6570\u636E\u662F" + content);
		Gson gson = new Gson();
		try
		{
			// A body that is not a JSON array is caught, logged and toasted; the visible
			// list is unchanged.
			JSONArray jsonarray = new JSONArray(content);
			// Rows are appended without clearing planList, so earlier rows stay ahead of the new
			// ones.
			if(jsonarray.length() > 0)
			{
				for(int j = 0; j < jsonarray.length(); j++)
				{
					JSONObject jsonobject = (JSONObject)jsonarray.get(j);
					TembusdefassInfo tembusdefassinfo = gson.fromJson(jsonobject.toString(), TembusdefassInfo.class);
					activity.planList.add(tembusdefassinfo);
				}

				// The no-data text is hidden only when it is currently visible, before the new
				// adapter is set.
				if(activity.noDataText.getVisibility() == View.VISIBLE)
					activity.noDataText.setVisibility(View.INVISIBLE);
				activity.adapter = new MaintancePlanAdapter(activity, activity.planList);
				activity.listView.setAdapter(activity.adapter);
			} else
			{
				// An empty array shows the no-data text but keeps any adapter already on the list.
				activity.noDataText.setVisibility(View.VISIBLE);
			}
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			// This toast uses a different message from the one in onFailure.
			activity.showToast("\u6570\u636E\u89E3\u6790\u5F02\u5E38");
		}
	}

	final MaintancePlanDetailActivity activity;
}
