/*
 * Parses the regulations response, a JSON array, into row maps for the rules list. Each element is
 * decoded with Gson into RegulationsInfo and copied into a map. The new rows are swapped into the
 * fragment's rulesList, and then rulesAdapter is notified. The maps are collected in a local list
 * first, so a parse error partway through leaves the old rows on screen and shows a toast instead.
 */
package com.zalmevik.qdbusoffice.activity;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.model.RegulationsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 管理人员首页：规章制度第一页，转换成 IndexPageAdapter2 的 Map（rulesTitle、rulesDetail、rulesContent）
 */
class IndexRulesResponseListener extends AbStringHttpResponseListener {

	final IndexPageFragment fragment;

	IndexRulesResponseListener(IndexPageFragment fragment) {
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
			// content must be a JSON array; anything else throws here and reaches the catch.
			JSONArray arr = new JSONArray(content);
			Gson gson = new Gson();
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = 0; i < arr.length(); i++) {
				RegulationsInfo info = gson.fromJson(arr.get(i).toString(), RegulationsInfo.class);
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", info.getID());
				map.put("rulesTitle", info.getTitle());
				map.put("rulesDetail", info.getContentAbstract());
				String time = info.getRealeaseDateTime();
				// Keeps only the first 10 characters of the time: a 19-character timestamp is cut
				// to 10, a shorter string is kept whole, and null becomes an empty string.
				map.put("rulesTime", time == null ? "" : time.substring(0, Math.min(10, time.length())));
				map.put("faburen", info.getPublishBy());
				map.put("rulesContent", info.getContentHtml());
				list.add(map);
			}
			// Clears and refills the same list object the adapter holds, then notifies it.
			fragment.rulesList.clear();
			fragment.rulesList.addAll(list);
			fragment.rulesAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(fragment.activity, "数据解析异常", Toast.LENGTH_SHORT).show();
		}
	}
}
