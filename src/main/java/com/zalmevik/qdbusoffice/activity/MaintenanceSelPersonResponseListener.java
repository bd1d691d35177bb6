/*
 * Handles the work-order request for MaintanceSelPersonActivity. It shows the progress dialog on
 * start and removes it on finish, failure and success. Each object in the JSON array is parsed
 * into a WorkorderInfo and appended to workOrderList, and a new MaintanceSelPersonAdapter is set.
 * An empty array only produces a toast.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.MaintanceSelPersonAdapter;
import com.zalmevik.qdbusoffice.model.WorkorderInfo;

import org.json.JSONArray;
import org.json.JSONObject;

class MaintenanceSelPersonResponseListener extends AbStringHttpResponseListener
{

	MaintenanceSelPersonResponseListener(MaintanceSelPersonActivity maintanceselpersonactivity)
	{
		super();
		this.activity = maintanceselpersonactivity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable throwable)
	{
		// A failed request removes the dialog and shows a toast, and workOrderList is unchanged.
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
		System.out.println("\u6210\u529F\u540E\u63A5\u53E3\u8FD4\u56DE\u7684\u6570\u636E\u662F" + content);
		Gson gson = new Gson();
		try
		{
			JSONArray jsonarray = new JSONArray(content);
			// Rows are appended without clearing workOrderList, and the adapter is rebuilt over
			// the whole list.
			if(jsonarray.length() > 0)
			{
				for(int j = 0; j < jsonarray.length(); j++)
				{
					JSONObject jsonobject = (JSONObject)jsonarray.get(j);
					WorkorderInfo workorderinfo = gson.fromJson(jsonobject.toString(), WorkorderInfo.class);
					activity.workOrderList.add(workorderinfo);
				}

				activity.adapter = new MaintanceSelPersonAdapter(activity, activity.workOrderList);
				activity.listView.setAdapter(activity.adapter);
			} else
			{
				// This screen has no empty-state view, so an empty array only shows a toast and
				// leaves the previous adapter in place.
				activity.showToast("\u6682\u65E0\u6570\u636E");
			}
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			// A parse error shows the same message as a failed request.
			activity.showToast("\u670D\u52A1\u5668\u8FDE\u63A5\u5F02\u5E38");
		}
	}

	final MaintanceSelPersonActivity activity;
}
