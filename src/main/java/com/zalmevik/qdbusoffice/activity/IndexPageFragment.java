/*
 * Shows the first page of notices and the first page of regulations as two lists on one screen,
 * each list with a "more" control. onCreateView builds both adapters over the fragment's own
 * newsList and rulesList and hands the fragment itself to every listener. The response listeners
 * can therefore refill those lists and refresh the adapters through the fragment's fields.
 * onResume then calls loadData, which requests page 1 of both lists with the application's
 * driverName as EmpID. Because the fragment lifecycle runs onCreateView before onResume, the views
 * and adapters already exist when responses arrive.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ab.http.AbHttpUtil;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.IndexPageAdapter;
import com.zalmevik.qdbusoffice.adapter.IndexPageAdapter2;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 管理人员首页：公告通知和规章制度的第一页，各带“更多”
 */
public class IndexPageFragment extends Fragment {

	private View rootView = null;
	/**
	 * Set in onCreateView; the listeners use it as the context for their Toasts.
	 */
	Activity activity = null;
	MyApplication app;

	/** 公告列表（IndexPageAdapter 的 Map） */
	List<Map<String, Object>> newsList = new ArrayList<Map<String, Object>>();
	/** 规章列表（IndexPageAdapter2 的 Map） */
	List<Map<String, Object>> rulesList = new ArrayList<Map<String, Object>>();
	/**
	 * Kept as fields so response listeners can refresh the rows; IndexRulesResponseListener calls
	 * notifyDataSetChanged on rulesAdapter.
	 */
	BaseAdapter newsAdapter;
	BaseAdapter rulesAdapter;

	/**
	 * 加载公告和规章的第一页
	 */
	void loadData() {
		// Both requests go through one AbHttpUtil, and each list is filled only by its own
		// listener, so neither list depends on the other's response.
		AbHttpUtil httpUtil = AbHttpUtil.getInstance(activity);
		// Index=1 asks for the first page only.
		httpUtil.get("http://203.0.113.10:1001/OfficeServiceQ/Query_ByNewInfoPartNP/?EmpID="
				+ app.driverName + "&Index=1", new IndexNewsResponseListener(this));
		httpUtil.get("http://203.0.113.10:1001/OfficeServiceQ/Query_ByRegulationsInfoPartNP/?EmpID="
				+ app.driverName + "&Index=1", new IndexRulesResponseListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// activity and app are first assigned here, so loadData and the listeners depend on this
		// method having run.
		activity = getActivity();
		app = (MyApplication) activity.getApplicationContext();
		rootView = inflater.inflate(R.layout.index_page_layout, container, false);

		newsAdapter = new IndexPageAdapter(activity, newsList);
		ListView newsListView = (ListView) rootView.findViewById(R.id.index_news_list);
		newsListView.setAdapter(newsAdapter);
		newsListView.setOnItemClickListener(new IndexNewsItemClickListener(this));

		// The rules listener clears and refills rulesList instead of replacing it, so this adapter
		// keeps reading the current rows.
		rulesAdapter = new IndexPageAdapter2(activity, rulesList);
		ListView rulesListView = (ListView) rootView.findViewById(R.id.index_rules_list);
		rulesListView.setAdapter(rulesAdapter);
		rulesListView.setOnItemClickListener(new IndexRulesItemClickListener(this));

		rootView.findViewById(R.id.index_news_more).setOnClickListener(new IndexNewsNavClickListener(this));
		rootView.findViewById(R.id.index_rules_more).setOnClickListener(new IndexRulesNavClickListener(this));
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// 每次回到首页都重新加载，已读标记随之更新
		loadData();
	}
}
