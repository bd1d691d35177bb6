/*
 * Handles the monthly income summary request for IncomeSituationListActivity. It shows the
 * activity's progress dialog on start and removes it on finish, failure and success. Each object
 * in the JSON array is parsed into a Query_DssticketreceiptSUM and appended to the activity's
 * summaryList. Then a new IncomeSituationAdapter is set on the list view, or the empty text is
 * shown when the array is empty.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.IncomeSituationAdapter;
import com.zalmevik.qdbusoffice.model.Query_DssticketreceiptSUM;

import org.json.JSONArray;
import org.json.JSONObject;

class IncomeSituationListResponseListener extends AbStringHttpResponseListener
{

	IncomeSituationListResponseListener(IncomeSituationListActivity incomesituationlistactivity)
	{
		super();
		this.activity = incomesituationlistactivity;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable throwable)
	{
		// A failed request removes the dialog and shows a toast, and the existing list is
		// untouched.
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
		// The dialog is removed here and again in onFinish. The second call covers paths where
		// success is not reported.
		activity.removeProgressDialog();
		System.out.println("\u6210\u529F\u540E\u63A5\u53E3\u8FD4\u56DE\u7684\u6570\u636E\u662F" + content);
		Gson gson = new Gson();
		try
		{
			// A body that is not a JSON array lands in the catch, is logged and a toast is shown;
			// the list and empty text stay as they were.
			JSONArray jsonarray = new JSONArray(content);
			// Rows are appended without clearing summaryList, so anything already in it stays
			// ahead of the new rows, and the item listener's indexes follow this combined list.
			if(jsonarray.length() > 0)
			{
				for(int j = 0; j < jsonarray.length(); j++)
				{
					JSONObject jsonobject = (JSONObject)jsonarray.get(j);
					Query_DssticketreceiptSUM query_dssticketreceiptsum = gson.fromJson(jsonobject.toString(), Query_DssticketreceiptSUM.class);
					activity.summaryList.add(query_dssticketreceiptsum);
				}

				// The empty text is hidden only when it is currently visible, before the new
				// adapter is set.
				if(activity.emptyText.getVisibility() == View.VISIBLE)
					activity.emptyText.setVisibility(View.INVISIBLE);
				activity.adapter = new IncomeSituationAdapter(activity, activity.summaryList);
				activity.listView.setAdapter(activity.adapter);
			} else
			{
				// An empty array shows the empty text but leaves any previously set adapter in
				// place.
				activity.emptyText.setVisibility(View.VISIBLE);
			}
		}
		catch(Exception exception)
		{
			exception.printStackTrace();
			activity.showToast("\u670D\u52A1\u5668\u8FDE\u63A5\u5F02\u5E38");
		}
	}

	final IncomeSituationListActivity activity;
}
