package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;

//余额明细
class WorkerBalanceDetailClickListener implements View.OnClickListener{

    final WorkerBalanceActivity activity;

    WorkerBalanceDetailClickListener(WorkerBalanceActivity workerbalanceactivity)
    {
        activity = workerbalanceactivity;
    }

    /**
     * Ignores the clicked view and opens WorkerBalanceDetailActivity with the card number and the
     * two dates, so any view can share this listener.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity,com.zalmevik.qdbusoffice.activity.WorkerBalanceDetailActivity.class);
        intent.putExtra("cardid", activity.cardInput.getText().toString().trim());
        intent.putExtra("starttime", activity.startTimeText.getText().toString().trim());
        intent.putExtra("endtime", activity.endTimeText.getText().toString().trim());
        activity.startActivity(intent);
    }
}
