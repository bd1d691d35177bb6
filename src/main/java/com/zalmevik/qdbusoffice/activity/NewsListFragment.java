/*
 * Shows a paged news list with pull-to-refresh and per-item read marks. onCreateView calls
 * initViews, then loadFirstPage (which shows a progress dialog and requests page 1), then
 * bindListeners. A header pull calls refreshNews and a footer pull calls loadMoreNews, all through
 * the shared pageIndex. Each request goes to its own response listener, which receives this
 * fragment. buildItems turns server records into row maps and checks the local GongGao table to
 * set each row's "newstatus".
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.view.pullview.AbPullToRefreshView;
import com.cyrobex.db.GongGaoDao;
import com.cyrobex.model.GongGao;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.NewsListAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.sample.NewsListBuilder;
import com.zalmevik.qdbusoffice.model.BusCompInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListFragment extends Fragment{
	private View rootView = null;
	Activity context = null;
	private MyApplication app;
	ProgressDialog progressDialog;
	AbPullToRefreshView pullRefreshView = null;
	NewsListAdapter adapter;
	ListView listView = null;
	private NewsListBuilder builder = new NewsListBuilder();
	private int pageIndex = 1; 
	private List<Map<String, Object>> cachedItems = new ArrayList<Map<String,Object>>();
	List<Map<String, Object>> items;
	

	/**
	 * Builds one map per record. A non-empty release time is cut to its first 10 characters: a
	 * 16-character value keeps 10, while a 3-character value is kept whole because of Math.min. A
	 * null or empty release time becomes "".
	 */
	final List<Map<String, Object>> buildItems(List<BusCompInfo> data) {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		GongGaoDao gongGaoDao = null;
		try {
			gongGaoDao = new GongGaoDao(getActivity());
			gongGaoDao.startReadableDatabase();
			for(int i = 0; i < data.size(); i++) {
				Map<String, Object> v = new HashMap<String, Object>();
				v.put("id", data.get(i).getID());
				v.put("newsTitle", data.get(i).getTitle());
				v.put("newDetial", data.get(i).getPublishby());
				if (data.get(i).getRealeaseDateTime()==null||data.get(i).getRealeaseDateTime().equals("")){
					v.put("newsTime", "");
                }else{
                	v.put("newsTime", data.get(i).getRealeaseDateTime()
							.substring(0, Math.min(10, data.get(i).getRealeaseDateTime().length())) + "");
                }
				v.put("newsContent", data.get(i).getContentHtml());
				// Looks up rows whose Title is the record ID and whose CardID is app.direction.
				// newstatus is "1" only when the first match has status 1. It is "0" otherwise,
				// including when there is no match.
				List<GongGao> gongGaos = gongGaoDao.queryList(
						"Title = ? and CardID = ?",
						new String[] {data.get(i).getID(),
								app.direction });
			    if(gongGaos.size()>0){
			    	GongGao gongGao = gongGaos.get(0);
			    	if(gongGao.getStatus() == 1){
			    		
			    		v.put("newstatus", "1");
			    	}else{
			    		v.put("newstatus", "0");
			    	}
			    }else{
			    	v.put("newstatus", "0");
			    }
				items.add(v);

			}
		} catch (Exception e) {
			// On any exception, a toast shows the exception text and the maps built so far are
			// returned. The finally block closes the database whenever the DAO was created.
			Toast.makeText(context, String.valueOf(e), Toast.LENGTH_LONG).show();
		} finally {
			if (gongGaoDao != null)
				gongGaoDao.closeDatabase();
		}
		return items;
	}

	private void initViews() {
		pullRefreshView = (AbPullToRefreshView)rootView.findViewById(R.id.mPullRefreshView4);
		pullRefreshView.setPullRefreshEnable(true);
		pullRefreshView.setOnHeaderRefreshListener(new NewsHeaderRefreshListener(this));
		pullRefreshView.setOnFooterLoadListener(new NewsFooterLoadListener(this));
		pullRefreshView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		pullRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
			
		listView = (ListView) rootView.findViewById(R.id.news_list_view);
	}

	private void bindListeners() {
		listView.setOnItemClickListener(new NewsItemClickListener(this));
	}

	public void loadMoreNews() {		
		// pageIndex advances before the request is sent, so the first load-more after a reset asks
		// for Index 2.
		pageIndex++;
		String REQUEST_URL = "http://203.0.113.10:1001/OfficeServiceQ/Query_ByNewInfoPartNP/?EmpID="+ app.driverName + "&Index="+pageIndex;
		AbHttpUtil httpUtil = AbHttpUtil.getInstance(getActivity());
		httpUtil.get(REQUEST_URL, new NewsLoadMoreResponseListener(this));
	}

	public void refreshNews() {
		// A refresh resets paging to page 1, so a later load-more continues from page 2.
		pageIndex = 1;
		String REQUEST_URL = "http://203.0.113.10:1001/OfficeServiceQ/Query_ByNewInfoPartNP/?EmpID="+ app.driverName + "&Index=1";
		AbHttpUtil httpUtil = AbHttpUtil.getInstance(getActivity());
		httpUtil.get(REQUEST_URL, new NewsRefreshResponseListener(this));
	}
	

	
	public void loadFirstPage() {
		pageIndex = 1;
		// A blocking progress dialog is shown only for the first load. Refresh and load-more rely
		// on the pull view's own progress bars.
		progressDialog = ProgressDialog.show(getActivity(),"提示", "查询中,请稍后...");
		String REQUEST_URL = "http://203.0.113.10:1001/OfficeServiceQ/Query_ByNewInfoPartNP/?EmpID="+ app.driverName + "&Index=1";
		AbHttpUtil httpUtil = AbHttpUtil.getInstance(getActivity());
		httpUtil.get(REQUEST_URL, new NewsInitialLoadResponseListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)   {
		super.onCreate(savedInstanceState);
		
		context = getActivity();
		app = (MyApplication) context.getApplicationContext();
		
		rootView = inflater.inflate(R.layout.news_list_layout, container, false);
		initViews();
		loadFirstPage();
		bindListeners();
		return rootView;
	}
	 
	@Override
	public void onResume() {	
		super.onResume();
		// 首次显示时 loadFirstPage 已在加载，items 尚未赋值：只在返回本页时刷新（更新已读标记）
		if (items != null)
			refreshNews();
	}
}
