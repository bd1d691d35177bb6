/*
 * Handles a pull-down refresh of the news list. A non-empty JSON array replaces the fragment's
 * rows in place with buildItems output, and the adapter is notified. onFinish closes the header
 * refresh state. Load-more is switched on again only when the refreshed list reaches 8 rows.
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
 * 下拉继续刷新
 */
class NewsRefreshResponseListener extends AbStringHttpResponseListener
{
	final NewsListFragment newsFragment;

	NewsRefreshResponseListener(NewsListFragment newsFragment)
	{
		this.newsFragment = newsFragment;
	}

	public void onFailure(int statusCode, String content,
			Throwable error)
	{
		error.printStackTrace();
		Toast.makeText(this.newsFragment.getActivity(), "服务器连接异常", Toast.LENGTH_SHORT).show();
	}

	public void onFinish()
	{
		// Guarded so that an unset pull view is skipped.
		if (this.newsFragment.pullRefreshView != null)
			this.newsFragment.pullRefreshView.onHeaderRefreshFinish();
	}

	public void onStart()
	{
	}

	public void onSuccess(int statusCode, String content)
	{
		ArrayList compInfos = new ArrayList();
		System.out.println("成功后接口返回的数据是" + content);
		Gson gson = new Gson();
		try
		{
			JSONArray arr = new JSONArray(content);
			if (arr.length() > 0)
			{
				for (int i = 0; i < arr.length(); i++)
				{
					JSONObject obj = (JSONObject) arr.get(i);
					BusCompInfo comInfo = gson
							.fromJson(obj.toString(), BusCompInfo.class);
					compInfos.add(comInfo);
				}
				// refresh the list
				this.newsFragment.items.clear();
				// Clearing and refilling the same list object, rather than assigning a new one,
				// keeps the instance that was handed to the adapter at initial load.
				this.newsFragment.items.addAll(this.newsFragment
						.buildItems(compInfos));
				System.out.println("刷新2的个数是::::" + this.newsFragment.items.size());
				// Example: a refresh returning 5 rows disables load-more if it was on, while 12
				// rows enables it and reopens paging that an earlier short page closed.
				if (this.newsFragment.items.size() < 8)
				{
					if (this.newsFragment.pullRefreshView.isEnableLoadMore()) // 判断上拉加载功能是否被开启
					{
						this.newsFragment.pullRefreshView.setLoadMoreEnable(false);
					}
				} else
					this.newsFragment.pullRefreshView.setLoadMoreEnable(true);
				this.newsFragment.adapter.notifyDataSetChanged();
			} else
			{
				// An empty response keeps the old rows on screen but stops paging.
				Toast.makeText(this.newsFragment.getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
				this.newsFragment.pullRefreshView.setLoadMoreEnable(false);
			}

		} catch (Exception e)
		{
			e.printStackTrace();
			// A malformed body fails before clear runs, so the old rows survive.
			Toast.makeText(this.newsFragment.context, "数据解析异常", Toast.LENGTH_SHORT).show();
		}
	}
}
