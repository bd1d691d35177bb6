/*
 * Shows a list of news items inside a fragment. onCreateView inflates the layout, setupListView
 * loads the items from NoticeProvider and gives them to NewsListAdapter2, and setListeners adds
 * the item click handler. Each NewsInfo becomes a map with the keys id, newsTitle, newsDetail and
 * newsContent, and those maps are what the adapter receives.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.NewsListAdapter2;
import com.zalmevik.qdbusoffice.model.NewsInfo;
import com.zalmevik.qdbusoffice.sample.NoticeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoBusFragment extends Fragment {
	private NewsListAdapter2 adapter;
	private View rootView = null;
	Activity hostActivity = null;
	private NoticeProvider dataSource = new NoticeProvider();
	private ListView listView = null;
	private List<Map<String, Object>> newsMaps;
	private NewsInfo currentNews;

	private void setupListView() {
		listView = (ListView) rootView.findViewById(R.id.news_list_view);
		newsMaps = loadNewsMaps();
		adapter = new NewsListAdapter2(hostActivity, newsMaps);
		listView.setAdapter(adapter);
	}

	private void setListeners() {
		listView.setOnItemClickListener(new NewsItemClickListener2(this));
	}

	private List<Map<String, Object>> loadNewsMaps() {

		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();// 将数据放入此集合中
		// Any exception from the provider or during the conversion stops the loop. The maps built
		// so far are still returned, so the list can be partial or empty.
		try {
			List<NewsInfo> temp = dataSource.getNews(currentNews);
			for (int i = 0; i < temp.size(); i++) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", temp.get(i).getId());
				map.put("newsTitle", temp.get(i).getTitle());
				map.put("newsDetail", temp.get(i).getDetail());
				map.put("newsContent", temp.get(i).getContentHtml());

				list.add(map);
			}
			return list;
		} catch (Exception ex) {
			Toast.makeText(hostActivity, "", Toast.LENGTH_LONG).show();
		}
		return list;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// hostActivity is stored before setupListView runs, because the adapter and the toast both
		// use it as their Context.
		hostActivity = this.getActivity();
		rootView = inflater.inflate(R.layout.videobus_list_layout, container,
				false);
		setupListView();
		setListeners();
		return rootView;
	}
}
