/*
 * Sends the tapped row's position back as the "CHOOSE" extra with RESULT_OK and closes
 * VideoChooseActivity. The position is an index into videoList, because VideoListAdapter shows
 * that list in order.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 选中一个视频：把它在列表中的序号作为"CHOOSE"返回给播放界面
 */
class VideoItemClickListener implements AdapterView.OnItemClickListener {
	final VideoChooseActivity activity;

	VideoItemClickListener(VideoChooseActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.putExtra("CHOOSE", position);
		// The result is set before finish so that it is delivered with the closing activity.
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
}
