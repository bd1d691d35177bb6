/*
 * Handles one load-more page for the news list. Gson maps the JSON array body to BusCompInfo
 * objects, the fragment's buildItems converts them, the rows are appended to the existing items,
 * and the current adapter is notified. It relies on the adapter already existing, which the
 * initial-load listener creates. onFinish closes the footer's loading state.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.model.BusCompInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 加载更多监听器
 */
class NewsLoadMoreResponseListener extends AbStringHttpResponseListener
{
	final NewsListFragment newsFragment;

	NewsLoadMoreResponseListener(NewsListFragment newsFragment)
	{
		this.newsFragment = newsFragment;
	}

	public void onFailure(int statusCode, String content,
			Throwable error)
	{
		error.printStackTrace();
		// The progress dialog is dismissed on both the failure and the success path.
		this.newsFragment.progressDialog.dismiss();
		Toast.makeText(this.newsFragment.getActivity(), "服务器连接异常", Toast.LENGTH_SHORT).show();
	}

	public void onFinish()
	{
		// The null check skips closing the footer when the pull view is not set.
		if (this.newsFragment.pullRefreshView != null)
			this.newsFragment.pullRefreshView.onFooterLoadFinish();
	}

	public void onStart()
	{
	}

	public void onSuccess(int statusCode, String content)
	{
		this.newsFragment.progressDialog.dismiss();
		ArrayList compInfos = new ArrayList();
		System.out.println("成功后接口返回的数据是" + content);
		Gson gson = new Gson();
		try
		{
			JSONArray arr = new JSONArray(content);
			// An empty page, or one shorter than 8 (the last), turns load-more off, so the footer
			// stops asking for further pages.
			if (arr.length() > 0)
			{
				for (int i = 0; i < arr.length(); i++)
				{
					JSONObject sonArr = (JSONObject) arr.get(i);
					BusCompInfo busCompInfo = gson
							.fromJson(sonArr.toString(), BusCompInfo.class);
					compInfos.add(busCompInfo);
				}
				// refresh list
				this.newsFragment.items.addAll(this.newsFragment
						.buildItems(compInfos));
				// Appending in place and then notifying keeps the rows already shown; for example,
				// 8 rows plus a page of 3 gives 11, and that short page also turns load-more off.
				this.newsFragment.adapter.notifyDataSetChanged();
				if (arr.length() < 8)
					this.newsFragment.pullRefreshView.setLoadMoreEnable(false);
			} else
				this.newsFragment.pullRefreshView
						.setLoadMoreEnable(false);
		} catch (Exception e)
		{
			// A failure inside the loop appends nothing, since rows are added only after every
			// element has parsed.
			e.printStackTrace();
			Toast.makeText(this.newsFragment.context, "数据解析异常", Toast.LENGTH_SHORT).show();
		}

	}
}
