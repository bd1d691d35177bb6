/*
 * Loads the ticket-receipt reply for IncomeSituationDetailActivity. The progress dialog is shown
 * on start and removed on failure, success and finish. The JSON array's objects are converted with
 * Gson into DssticketreceiptInfo, and each one is appended to the activity's dailyList. A new
 * IncomeSituationDetailAdapter is then set on the listView that IncomeDetailResponseListener also
 * uses, so the last reply to succeed decides what is shown.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.IncomeSituationDetailAdapter;
import com.zalmevik.qdbusoffice.model.DssticketreceiptInfo;

import org.json.JSONArray;
import org.json.JSONObject;

class IncomeTicketResponseListener extends AbStringHttpResponseListener {
    final IncomeSituationDetailActivity activity;

    IncomeTicketResponseListener( IncomeSituationDetailActivity incomesituationdetailactivity) {
        activity = incomesituationdetailactivity;
    }


	@Override
	public void onFinish() {
		activity.removeProgressDialog();
	}

	@Override
	public void onStart() {
		activity.showProgressDialog();
	}

	@Override
	public void onFailure(int statusCode, String content,
			Throwable error) {
		activity.removeProgressDialog();
		error.printStackTrace();
		activity.showToast("服务器连接异常");
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.removeProgressDialog();
		System.out.println("成功后接口返回的数据是" + content);
		Gson gson = new Gson();
		// Malformed JSON or a non-object element is logged and reported. Rows added before the
		// error are removed, and no adapter is set.
		int start = activity.dailyList.size();
		try {
			// Each reply is appended to dailyList without clearing it, so rows from earlier
			// replies stay in the list.
			JSONArray jsonArray = new JSONArray(content);

			// An empty array only shows a toast and leaves the list view's current adapter in
			// place.
			if (jsonArray.length() > 0) {
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject object = (JSONObject) jsonArray.get(i);
					DssticketreceiptInfo info = gson.fromJson(object.toString(), DssticketreceiptInfo.class);
					activity.dailyList.add(info);
				}
				// The adapter is built over the whole dailyList, earlier rows included.
				activity.detailAdapter = new IncomeSituationDetailAdapter(activity, activity.dailyList);
				activity.listView.setAdapter(activity.detailAdapter);

			} else {
				activity.showToast("暂无数据");
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Example: start is 3 and one row was added before a non-object element failed the
			// cast, so index 3 is removed and the list is back to 3 rows.
			activity.dailyList.subList(start, activity.dailyList.size()).clear();
			activity.showToast("数据解析异常");
		}

	}

}
