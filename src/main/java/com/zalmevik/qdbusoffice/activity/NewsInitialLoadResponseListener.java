/*
 * Handles the response to the first news request. The body is parsed as a JSON array, Gson maps
 * each element to a BusCompInfo, the fragment's buildItems turns them into row maps, and a new
 * NewsListAdapter is attached to the list view. It replaces the fragment's items list outright,
 * whereas the refresh and load-more listeners change that list in place. Both the success and
 * failure paths dismiss the progress dialog.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.NewsListAdapter;
import com.zalmevik.qdbusoffice.model.BusCompInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 初始化加载新闻数据
 */
class NewsInitialLoadResponseListener extends AbStringHttpResponseListener
{
	final NewsListFragment newsFragment;

	NewsInitialLoadResponseListener(NewsListFragment newsFragment)
	{
		this.newsFragment = newsFragment;
	}

	public void onFailure(int statusCode, String content,
			Throwable error)
	{
		error.printStackTrace();
		this.newsFragment.progressDialog.dismiss();
		Toast.makeText(this.newsFragment.getActivity(), "服务器连接异常", Toast.LENGTH_SHORT).show();
	}

	public void onFinish()
	{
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
			if (arr.length() > 0)
			{
				for (int i = 0; i < arr.length(); i++)
				{
					JSONObject sonArr = (JSONObject) arr.get(i);
					BusCompInfo busCompInfo = gson
							.fromJson(sonArr.toString(), BusCompInfo.class);
					compInfos.add(busCompInfo);
				}
				// Assigning a new list, rather than adding to the old one, discards any earlier
				// rows.
				this.newsFragment.items = this.newsFragment
						.buildItems(compInfos);
				System.out.println("刷新1的个数是::::"
						+ this.newsFragment.items.size());
				// Fewer than 8 rows is taken as the whole data set: 5 rows turns load-more off,
				// and 8 or more keeps it on.
				if (this.newsFragment.items.size() < 8)
				{
					this.newsFragment.pullRefreshView.setLoadMoreEnable(false);
				} else
					this.newsFragment.pullRefreshView.setLoadMoreEnable(true);
				this.newsFragment.adapter = new NewsListAdapter(
						this.newsFragment.context, this.newsFragment.items);
				this.newsFragment.listView
						.setAdapter(this.newsFragment.adapter);
			} else
			{
				// An empty array leaves the list and the adapter untouched.
				Toast.makeText(this.newsFragment.getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
				this.newsFragment.pullRefreshView.setLoadMoreEnable(false);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			// Any parse or cast failure lands here; because items is assigned only after the loop,
			// a bad element leaves the previous rows in place.
			Toast.makeText(this.newsFragment.getActivity(), "数据解析异常", Toast.LENGTH_SHORT).show();
		}
	}
}
