/*
 * Handles the first page of news for the manager home page. Each JSON array element becomes a
 * BusCompInfo through Gson and then a map with the same keys the driver home page uses. Read
 * status comes from the local GongGao table, matched on the news ID and the card ID of the current
 * user. The fragment's list is replaced only after every element is converted, so a parse error
 * shows a toast and leaves the old list on screen.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.cyrobex.db.GongGaoDao;
import com.cyrobex.model.GongGao;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.model.BusCompInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 管理人员首页：公告第一页，转换成 IndexPageAdapter 的 Map（与司机首页相同的键），已读状态查 GongGao
 */
class IndexNewsResponseListener extends AbStringHttpResponseListener {

	final IndexPageFragment fragment;

	IndexNewsResponseListener(IndexPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		error.printStackTrace();
		Toast.makeText(fragment.activity, "服务器连接异常", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		try {
			JSONArray arr = new JSONArray(content);
			Gson gson = new Gson();
			GongGaoDao dao = new GongGaoDao(fragment.activity);
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			// The database is opened once for the whole loop and closed in finally, even if one
			// element fails to parse.
			dao.startReadableDatabase();
			try {
				for (int i = 0; i < arr.length(); i++) {
					BusCompInfo info = gson.fromJson(arr.get(i).toString(), BusCompInfo.class);
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("id", info.getID());
					map.put("newsTitle", info.getTitle());
					map.put("newDetial", info.getContentAbstract());
					String time = info.getRealeaseDateTime();
					// Keeps the first ten characters, the date part of a "yyyy-MM-dd HH:mm:ss"
					// value; a shorter string is kept whole and null becomes "".
					map.put("newsTime", time == null ? "" : time.substring(0, Math.min(10, time.length())));
					map.put("newFaBu", info.getPublishby());
					map.put("newsContent", info.getContentHtml());
					// The Title column holds the news ID here, and a row counts only for this card
					// ID.
					List<GongGao> read = dao.queryList("Title = ? and CardID = ?",
							new String[] { info.getID(), fragment.app.cardId });
					// "1" only when the first matching row has status 1; no row or any other
					// status gives "0".
					map.put("newstatus", read.size() > 0 && read.get(0).getStatus() == 1 ? "1" : "0");
					list.add(map);
				}
			} finally {
				dao.closeDatabase();
			}
			// Contents are swapped in place, so the adapter holding this same list sees the change
			// on notify.
			fragment.newsList.clear();
			fragment.newsList.addAll(list);
			fragment.newsAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(fragment.activity, "数据解析异常", Toast.LENGTH_SHORT).show();
		}
	}
}
