/*
 * Handles the response of the driver index's notice request by turning a JSON array into at most
 * five row maps for the fragment's list. Each row's flag comes from a local GongGaoDao lookup by
 * notice id and the fragment's card id. Rows are appended to the list passed in, which then
 * becomes fragment.newsList and backs a new IndexPageAdapter. onFinish ends the pull-to-refresh
 * header. A successful parse or a parse error also stamps the last-refresh time label.
 */
package com.zalmevik.qdbusoffice.activity;

import android.view.View;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.cyrobex.db.GongGaoDao;
import com.cyrobex.model.GongGao;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.IndexPageAdapter;
import com.zalmevik.qdbusoffice.model.BusCompInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class BusCompInfoResponseListener extends AbStringHttpResponseListener
{

	/**
	 * The list given here receives every built row map and is later assigned to fragment.newsList,
	 * so caller and fragment share one instance.
	 */
	BusCompInfoResponseListener(IndexDriverPageFragment indexdriverpagefragment, List list)
	{
		super();
		this.fragment = indexdriverpagefragment;
		this.infos = list;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable throwable)
	{
		// A failed request is only printed; the list, adapter and time label are left as they
		// were.
		throwable.printStackTrace();
	}

	@Override
	public void onFinish()
	{
		// refreshView is checked for null because the header may not exist when the request
		// finishes.
		if(fragment.refreshView != null)
			fragment.refreshView.onHeaderRefreshFinish();
	}

	@Override
	public void onStart()
	{
	}

	@Override
	public void onSuccess(int statusCode, String content)
	{
		// Every parsed object goes into this local list first; only the first k of them become row
		// maps.
		List list = new ArrayList();
		System.out.println("\u6210\u529f\u540e\u63a5\u53e3\u8fd4\u56de\u7684\u6570\u636e\u662f" + content);
		Gson gson = new Gson();
		try
		{
			JSONArray jsonarray = new JSONArray(content);
			if(jsonarray.length() <= 0)
			{
				// Returning here also skips the last-refresh time update at the end.
				Toast.makeText(fragment.getActivity(), "\u6682\u65e0\u6570\u636e", Toast.LENGTH_SHORT).show();
					return;
			}
			int j = 0;
			while(j < jsonarray.length()) 
			{
				JSONObject jsonobject = (JSONObject)jsonarray.get(j);
				BusCompInfo buscompinfo = gson.fromJson(jsonobject.toString(), BusCompInfo.class);
				list.add(buscompinfo);
				j++;
			}
			// Only the first five notices are shown
			int k = 0;
			// k caps the row count. For example, 7 notices give k = 5 and 3 notices give k = 3.
			if(list.size() > 5)
				k = 5;
			else
				k = list.size();
			// hiddenLayout is hidden once the cap of five is reached and shown when fewer rows
			// came back, so 5 or more notices give GONE and 3 give VISIBLE.
			if(k >= 5)
			{
				fragment.hiddenLayout.setVisibility(View.GONE);
			} else
			{
				fragment.hiddenLayout.setVisibility(View.VISIBLE);
			}
			// The database is opened before the loop and closed in the finally block, so a thrown
			// lookup or mapping error still releases it.
			GongGaoDao gonggaodao1 = new GongGaoDao(fragment.getActivity());
			gonggaodao1.startReadableDatabase();
			try
			{
			for(int l = 0; l < k; l++)
			{
				Map map = new HashMap();
				map.put("id", ((BusCompInfo)list.get(l)).getID());
				map.put("newsTitle", ((BusCompInfo)list.get(l)).getTitle());
				map.put("newDetial", ((BusCompInfo)list.get(l)).getContentAbstract());
				// A null or empty release time becomes "". The else branch trims longer values, so
				// "2024-03-05 08:00" becomes "2024-03-05".
				if(((BusCompInfo)list.get(l)).getRealeaseDateTime() == null || ((BusCompInfo)list.get(l)).getRealeaseDateTime().equals(""))
				{
					map.put("newsTime", "");
				} else
				{
					// Keeps at most the first 10 characters.
					String s1 = ((BusCompInfo)list.get(l)).getRealeaseDateTime().substring(0, Math.min(10, ((BusCompInfo)list.get(l)).getRealeaseDateTime().length()));
					map.put("newsTime", s1);
				}
				map.put("newFaBu", ((BusCompInfo)list.get(l)).getPublishby());
				map.put("newsContent", ((BusCompInfo)list.get(l)).getContentHtml());
				// The Title column is matched against the notice's ID together with the card id.
				// With no match, or a stored status other than 1, the row gets "0".
				List list1 = gonggaodao1.queryList("Title = ? and CardID = ?", new String[] {
					((BusCompInfo)list.get(l)).getID(), fragment.app.cardId
				});
				if(list1.size() > 0)
				{
					if(((GongGao)list1.get(0)).getStatus() == 1)
						map.put("newstatus", "1");
					else
						map.put("newstatus", "0");
				} else
				{
					map.put("newstatus", "0");
				}
				// Rows are appended to the constructor's list and never clear it, so whatever it
				// already held stays in front of the new rows.
				infos.add(map);
			}
			}
			finally
			{
				gonggaodao1.closeDatabase();
			}
			// newsList and the adapter are replaced only after all k rows were built. An exception
			// before this point leaves the old adapter on screen.
			fragment.newsList = infos;
			fragment.adapter = new IndexPageAdapter(fragment.getActivity(), fragment.newsList);
			fragment.listView.setAdapter(fragment.adapter);
		}
		catch(Exception exception)
		{
			// On any parse or lookup error, rows already appended stay in infos, but the adapter
			// is not rebuilt.
			exception.printStackTrace();
			Toast.makeText(fragment.activity, "\u6570\u636e\u89e3\u6790\u5f02\u5e38", Toast.LENGTH_SHORT).show();
		}
		// This runs after both a successful parse and a parse error, but not after the early
		// return for an empty array.
		Date date = new Date();
		String s2 = fragment.dateFormat.format(date);
		fragment.newTimeText.setText("\u4e0a\u6b21\u5237\u65b0\u65f6\u95f4: " + s2);
	}

	final IndexDriverPageFragment fragment;
	private final List infos;
}
