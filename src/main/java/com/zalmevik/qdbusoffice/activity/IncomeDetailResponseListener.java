/*
 * Loads the one-day income reply for IncomeSituationDetailActivity. The progress dialog is shown
 * on start and removed on failure, success and finish. The JSON array's objects are converted with
 * Gson into OnedayIncomeInfo, and each one is appended to the activity's monthlyList. A new
 * OneDayIncomeAdapter is set on the shared listView, and an empty array shows a toast instead.
 */
package com.zalmevik.qdbusoffice.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.zalmevik.qdbusoffice.adapter.OneDayIncomeAdapter;
import com.zalmevik.qdbusoffice.model.OnedayIncomeInfo;

import org.json.JSONArray;
import org.json.JSONObject;

class IncomeDetailResponseListener extends AbStringHttpResponseListener {
    final IncomeSituationDetailActivity activity;

    IncomeDetailResponseListener( IncomeSituationDetailActivity incomesituationdetailactivity) {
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
		// Malformed JSON or a non-object element is logged and reported. Rows added by this reply
		// are removed, and no adapter is set.
		int start = activity.monthlyList.size();
		try {
			// Each reply is appended to monthlyList without clearing it, so rows from earlier
			// replies stay in the list.
			JSONArray jsonArray = new JSONArray(content);
			if (jsonArray.length() > 0) {
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject object = (JSONObject) jsonArray.get(i);
					OnedayIncomeInfo oneInfo = gson.fromJson(object.toString(), OnedayIncomeInfo.class);
					activity.monthlyList.add(oneInfo);
				}
				// The adapter is built over the whole monthlyList, earlier rows included.
				activity.onedayAdapter = new OneDayIncomeAdapter(activity,activity.monthlyList);
				activity.listView.setAdapter(activity.onedayAdapter);

			} else {
				activity.showToast("暂无数据");
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Example: start is 4 and two rows were added before the failure, so indices 4 and 5
			// are removed.
			activity.monthlyList.subList(start, activity.monthlyList.size()).clear();
			activity.showToast("数据解析异常");
		}

	}

}
