/*
 * Turns one kind of card record response into rows for WorkerBalanceDetailActivity.records. kind
 * picks the model: "补贴" decodes MealsubsidsInfo, "充值" decodes RechargeInfo, and anything else
 * decodes ConsumeInfo. Every row gets ActTime, a CanteenName prefixed with its kind, a signed
 * Money and a RemainMoney text. onFinish calls requestFinished, which the activity's countdown of
 * three needs before it closes the progress dialog.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.model.ConsumeInfo;
import com.zalmevik.qdbusoffice.model.MealsubsidsInfo;
import com.zalmevik.qdbusoffice.model.RechargeInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * 把消费、充值或补贴记录加入余额明细列表：消费记为支出，充值和补贴记为收入（补贴记录不带余额）
 */
class WorkerBalanceDetailResponseListener extends AbStringHttpResponseListener {

	final WorkerBalanceDetailActivity activity;
	/** 记录类型：消费、充值或补贴 */
	private final String kind;

	WorkerBalanceDetailResponseListener(WorkerBalanceDetailActivity activity, String kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		Gson gson = new Gson();
		try {
			// Rows are appended one at a time, so a parse error partway through keeps the rows
			// already added.
			JSONArray jsonArray = new JSONArray(content);
			for (int i = 0; i < jsonArray.length(); i++) {
				String json = jsonArray.get(i).toString();
				Map<String, Object> map = new HashMap<String, Object>();
				if (kind.equals("补贴")) {
					MealsubsidsInfo info = gson.fromJson(json, MealsubsidsInfo.class);
					map.put("ActTime", info.getActTime());
					map.put("CanteenName", "补贴 " + info.getCanteenName());
					// Positive and zero amounts get "+", while negatives keep the formatter's "-":
					// 5 becomes "+5.00" and -5 becomes "-5.00".
					map.put("Money", (info.getMoney() < 0 ? "" : "+") + activity.moneyFormat.format(info.getMoney()));
					// Subsidy rows carry no balance, so the balance column stays empty.
					map.put("RemainMoney", "");
				} else if (kind.equals("充值")) {
					RechargeInfo info = gson.fromJson(json, RechargeInfo.class);
					map.put("ActTime", info.getActTime());
					map.put("CanteenName", "充值 " + info.getCanteenName());
					// Recharge amounts are always prefixed with "+".
					map.put("Money", "+" + activity.moneyFormat.format(info.getRechargeMoney()));
					map.put("RemainMoney", "余额:" + activity.moneyFormat.format(info.getRemainMoney()));
				} else {
					ConsumeInfo info = gson.fromJson(json, ConsumeInfo.class);
					map.put("ActTime", info.getActTime());
					map.put("CanteenName", "消费 " + info.getCanteenName());
					// Consumption amounts are prefixed with "-", e.g. 12.5 becomes "-12.50".
					map.put("Money", "-" + activity.moneyFormat.format(info.getMoney()));
					map.put("RemainMoney", "余额:" + activity.moneyFormat.format(info.getRemainMoney()));
				}
				activity.records.add(map);
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.showToast("数据解析异常");
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		error.printStackTrace();
		activity.showToast("服务器连接异常");
	}

	@Override
	public void onFinish() {
		// Called once for each request, which gives the activity's counter its three decrements.
		activity.requestFinished();
	}
}
