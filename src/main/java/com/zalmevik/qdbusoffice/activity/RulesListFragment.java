/*
 * Shows a paged, pull-to-refresh list of rules fetched over HTTP for the employee in
 * app.driverName, passing each response to a listener class that is handed this fragment.
 * convertToMaps turns RegulationsInfo objects into row maps and sets "newstatus" to "1" only when
 * GuiZhangDao holds a row for that rule and app.direction whose status is 1. pageIndex is shared
 * paging state: loadFirstPage and reloadPage reset it to 1, and loadNextPage increments it before
 * requesting. onCreateView runs initRefresh before bindItemClick because initRefresh is where
 * listView is found.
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
import com.cyrobex.db.GuiZhangDao;
import com.cyrobex.model.GuiZhang;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.RulesListAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.RegulationsInfo;
import com.zalmevik.qdbusoffice.sample.NewsListBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RulesListFragment extends Fragment {

	/** 视图 */
	private View rootView = null;

	/** 上下文 */
	Activity activity = null;

	/** 列表 */
	ListView listView = null;

	/** 下拉刷新 */
	AbPullToRefreshView refreshView = null;

	/** 列表加载适配器 */
	RulesListAdapter adapter;;

	/** 数据加载对象 */
	private NewsListBuilder dataHelper = new NewsListBuilder();
	/** 记录分页的页码 */
	private int pageIndex = 1;
	/* 列表数据 */
	private List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
/**
 * Set in onCreateView; the request URLs read its driverName and convertToMaps reads its direction.
 */
private MyApplication app;
	/**
	 * No code in this class assigns it; onResume treats a non-null value as proof that a list has
	 * already been shown.
	 */
	List<Map<String,Object>> rulesData;
	/**
	 * Assigned only by loadFirstPage, which shows it; refreshes and next-page loads run without a
	 * dialog.
	 */
	ProgressDialog progressDialog;
	
	 /// <summary>
    /// 转换数据
    /// </summary>
    /// <param name="rulesLists">对象</param>
    /// <returns></returns>
	final List<Map<String,Object>> convertToMaps(List<RegulationsInfo> rulesLists){
		// Rows keep the input order; if an exception stops the loop, the rows built so far are
		// still returned.
		List<Map<String, Object>> conRules=new ArrayList<Map<String,Object>>();
		 GuiZhangDao dao=null;
		 try
         {
			 dao=new GuiZhangDao(getActivity());
			 dao.startReadableDatabase();
             for (int i = 0; i < rulesLists.size(); i++)
             {
                 Map<String, Object> map = new HashMap<String, Object>();
                 map.put("id",rulesLists.get(i).getID());
                 map.put("newsTitle", rulesLists.get(i).getTitle());
                 map.put("newDetial", rulesLists.get(i).getContentAbstract());
                 map.put("faburen",rulesLists.get(i).getPublishBy());
                 // Null or empty times become ""; otherwise at most the first 10 characters are
                 // kept, so a 6-character value stays whole and a 19-character one is cut to 10.
                 if(rulesLists.get(i).getRealeaseDateTime()!=null&&!(rulesLists.get(i).getRealeaseDateTime().equals(""))){
                 map.put("newsTime",rulesLists.get(i).getRealeaseDateTime().substring(0, Math.min(10, rulesLists.get(i).getRealeaseDateTime().length())));}else{
                	 
                	 map.put("newsTime","");
                 }
                 map.put("newsContent",rulesLists.get(i).getContentHtml());
                 // Only the first matching record counts; no record, or any status other than 1,
                 // gives "0".
                 List<GuiZhang> gzs=dao.queryList("Title = ? and CardID = ?", new String[] {rulesLists.get(i).getID(),app.direction}) ;                 
                 if(gzs.size()>0){
                	 if(gzs.get(0).getStatus()==1){
                		 map.put("newstatus", "1");
                	 }else{
                		 map.put("newstatus", "0");
                	 }
                 }else{
                	 map.put("newstatus", "0");
                 }
                 conRules.add(map);
             }
         }
         catch (Exception ex)
         {
             // Any failure, including the DAO or a list element, is shown as the exception's text
             // in a long toast instead of being thrown.
             Toast.makeText(activity, String.valueOf(ex), Toast.LENGTH_LONG).show();
         }
         finally
         {
             // dao stays null if its constructor threw, so the close is skipped in that case.
             if (dao != null)
                 dao.closeDatabase();
         }
         return conRules;
	}
	/**
	 * 初始化刷新View
	 */
	private void initRefresh() {
		
		refreshView = (AbPullToRefreshView) rootView
				.findViewById(R.id.mPullRefreshView5);

		refreshView.setLoadMoreEnable(true);
		refreshView.setPullRefreshEnable(true);

		// 设置监听器
		refreshView
				.setOnHeaderRefreshListener(new RulesHeaderRefreshListener(this));
		refreshView
				.setOnFooterLoadListener(new RulesFooterLoadListener(this));

		// 设置进度条的样式
		refreshView.getHeaderView().setHeaderProgressBarDrawable(
				this.getResources().getDrawable(
						R.drawable.progress_circular));
		refreshView.getFooterView().setFooterProgressBarDrawable(
				this.getResources().getDrawable(
						R.drawable.progress_circular));
		listView = (ListView) rootView.findViewById(R.id.rules_list_view);

	}

	/**
	 * 列表绑定项单击事件
	 * */
	private void bindItemClick() {

			listView.setOnItemClickListener(new RulesItemClickListener(this));
		
	}

	/**
	 * 加载更多数据
	 */
	public void loadNextPage() {
		// Incremented before the request, so after the first page the next call asks for Index=2.
		pageIndex++;
		System.out.println("得到的pageno是" + pageIndex);
		// Paging uses the employee in app.driverName and the 1-based page number in Index.
		String strUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_ByRegulationsInfoPartNP/?EmpID=" + app.driverName + "&Index="
				+ pageIndex;
		AbHttpUtil mAbHttpUtil = AbHttpUtil.getInstance(getActivity());
		mAbHttpUtil.get(strUrl,
				new RulesLoadMoreResponseListener(this));

	}

	/**
	 * 刷新数据
	 */
	public void reloadPage() {
		// Resetting to 1 keeps the next loadNextPage in step, so it asks for page 2.
		pageIndex = 1;
		String strUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_ByRegulationsInfoPartNP/?EmpID=" + app.driverName + "&Index=1";
		AbHttpUtil mAbHttpUtil = AbHttpUtil.getInstance(getActivity());
		mAbHttpUtil.get(strUrl, new RulesRefreshResponseListener(this));
	}

	/**
	 * 加载初始数据
	 */
	public void loadFirstPage() {
		pageIndex = 1;
		progressDialog = ProgressDialog.show(getActivity(), "提示", "查询中,请稍后...");
		String strUrl = "http://203.0.113.10:1001/OfficeServiceQ/Query_ByRegulationsInfoPartNP/?EmpID=" + app.driverName + "&Index=1";
		AbHttpUtil mAbHttpUtil = AbHttpUtil.getInstance(getActivity());

		mAbHttpUtil.get(strUrl,
				new RulesInitialLoadResponseListener(this));
	}

	/**
	 * 创建View
	 * */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		// app must be set here, before loadFirstPage builds its URL from app.driverName.
		app = (MyApplication) getActivity().getApplicationContext();
		rootView = inflater.inflate(R.layout.rules_list_layout, container,
				false);
		// initRefresh also looks up listView, which bindItemClick needs, so it must come first.
		initRefresh();
		
		// 初始化页面数据
		loadFirstPage();

		// 绑定列表单击事件
		bindItemClick();
		return rootView;
	}

	 @Override
	    public void onResume()
	    {
	        super.onResume();
	        // 首次显示时 loadFirstPage 已在加载，rulesData 尚未赋值：只在返回本页时刷新（更新已读标记）
	        if (rulesData != null)
	            this.reloadPage();
	    }
	
}
