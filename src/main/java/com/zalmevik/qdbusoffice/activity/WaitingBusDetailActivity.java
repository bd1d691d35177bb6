/*
 * Lists per-bus detail rows for one road, passed in through the Intent as "listroad", with the
 * road name under "road". initViews reads both extras and sets the heading to the road name
 * followed by a fixed suffix. It then converts the list with buildRows and binds it to
 * WaitingBusDetailAdapter. The left handler only finishes; the right one finishes and opens
 * MainActivity.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.view.titlebar.AbTitleBar;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.WaitingBusDetailAdapter;
import com.zalmevik.qdbusoffice.model.OperatingDetalModel;
import com.zalmevik.qdbusoffice.sample.OperatingDetalMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitingBusDetailActivity extends AbActivity {

	private AbTitleBar titleBar;
	private OperatingDetalMapper detailQuery = new OperatingDetalMapper();
	private List<String[]> roadList;
	private List<Map<String, Object>> rows;
	private ListView listView;
	private WaitingBusDetailAdapter adapter;
	private String road = "";
	private TextView titleText;

	private void initViews() {
		Intent in = getIntent();
		// Must be assigned before buildRows runs below, because buildRows reads this field instead
		// of taking a parameter.
		roadList = (List<String[]>) in.getSerializableExtra("listroad");
		road = in.getStringExtra("road");
		titleText = (TextView) findViewById(R.id.tv_title22);
		listView = (ListView) findViewById(R.id.opdetail_list_view);
		// String concatenation, so the heading is the road value with the fixed suffix appended.
		titleText.setText(road + "车详细信息");
		rows = buildRows();
		adapter = new WaitingBusDetailAdapter(
				WaitingBusDetailActivity.this, rows);
		listView.setAdapter(adapter);
	}

	/**
	 * Maps each OperatingDetalModel to a row with twelve keys that the adapter reads. On any
	 * exception the rows built so far are returned, so the result may be partial or empty but is
	 * never null.
	 */
	private List<Map<String, Object>> buildRows() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		try {
			List<OperatingDetalModel> dbInfos = detailQuery.parseOperatingDetails(roadList);
			for (int i = 0; i < dbInfos.size(); i++) {
				OperatingDetalModel ben = dbInfos.get(i);
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", ben.getId());
				map.put("op_banci", ben.getOpbc());
				map.put("op_chehao", ben.getOpch());
				map.put("op_jiashiyuan", ben.getOpjsy());
				map.put("op_licheng", ben.getOplicheng());
				map.put("op_qidian", ben.getOpqidian());
				map.put("op_zhongdian", ben.getOpzhongdian());
				map.put("op_shangtime", ben.getOpshangtime());
				map.put("op_xiatime", ben.getOpxiatime());
				map.put("op_fatime", ben.getOpfatime());
				map.put("op_daotime", ben.getOpdaotime());
				map.put("op_yingyun", ben.getOpyunying());
				list.add(map);
			}
			return list;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public void ib_left_OnClick(View v) {
		try {
			this.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void ib_right_OnClick(View v) {
		try {
			this.finish();
			Intent in = new Intent();
			in.setClass(WaitingBusDetailActivity.this, MainActivity.class);
			startActivity(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.waitingbusdetial);
		System.out.println("我接收到了");
		titleBar = getTitleBar();
		// The AbActivity title bar is hidden before initViews fills the content.
		titleBar.setVisibility(View.GONE);
		initViews();
	}
}
