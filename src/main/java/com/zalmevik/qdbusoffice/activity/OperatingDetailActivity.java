/*
 * Shows the runs of one route: initView reads the rows from the "listroad" extra and the route
 * name from "road", sets the title to that name plus 车详细信息, and hands the built rows to
 * OperatingDetailAdapter. buildRows turns each OperatingDetalModel into a map of id plus eleven
 * op_ values. onCreate sets the layout and hides the AbActivity title bar before initView runs.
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
import com.zalmevik.qdbusoffice.adapter.OperatingDetailAdapter;
import com.zalmevik.qdbusoffice.model.OperatingDetalModel;
import com.zalmevik.qdbusoffice.sample.OperatingDetalMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运营调度某一路车的详细信息界面
 *
 */
public class OperatingDetailActivity extends AbActivity {

	private AbTitleBar titleBar;
	private List<Map<String, Object>> rows;
	private ListView listView;
	private OperatingDetailAdapter adapter;
	private List<String[]> dataRows;
	private OperatingDetalMapper dataService = new OperatingDetalMapper();
	private TextView titleText;
	private String road = "";

	/**
	 * 初始化界面
	 */
	@SuppressWarnings("unchecked")
	private void initView() {
		// 获取List<String[]> dataRows
		Intent intent = getIntent();
		// Null when the extra is missing; the null is passed to the mapper and any exception it
		// throws is caught in buildRows.
		dataRows = (List<String[]>) intent.getSerializableExtra("listroad");
		road = intent.getStringExtra("road");
		titleText = (TextView) findViewById(R.id.tv_title22);
		listView = (ListView) this.findViewById(R.id.opdetail_list_view);
		// A missing "road" extra makes the title start with the text "null", as Java string
		// concatenation prints a null reference.
		titleText.setText(road + "车详细信息");

		// buildRows reads the dataRows field, so it must run after the extra is read above.
		rows = buildRows();

		adapter = new OperatingDetailAdapter(this, rows);
		listView.setAdapter(adapter);

	}

	/** 构建本地显示的行记录 */
	private List<Map<String, Object>> buildRows() {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		// Any exception prints its stack trace and returns the rows built so far, possibly none.
		try {

			List<OperatingDetalModel> models = dataService
					.parseOperatingDetails(dataRows);

			for (int i = 0; i < models.size(); i++) {
				OperatingDetalModel info = models
						.get(i);
				// One map per model; the keys are the names the displayed row values are stored
				// under.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("id", info.getId());
				map.put("op_banci", info.getOpbc());
				map.put("op_chehao", info.getOpch());
				map.put("op_jiashiyuan", info.getOpjsy());
				map.put("op_licheng", info.getOplicheng());
				map.put("op_qidian", info.getOpqidian());
				map.put("op_zhongdian", info.getOpzhongdian());
				map.put("op_shangtime", info.getOpshangtime());
				map.put("op_xiatime", info.getOpxiatime());
				map.put("op_fatime", info.getOpfatime());
				map.put("op_daotime", info.getOpdaotime());
				map.put("op_yingyun", info.getOpyunying());
				rows.add(map);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return rows;

	}

	public void ib_left_OnClick(View v) {
		try {
			finish();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void ib_right_OnClick(View v) {
		try {
			// finish() does not end this method, so MainActivity is still started.
			finish();

			Intent intent = new Intent();
			intent.setClass(this, MainActivity.class);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 生命周期控制方法
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout first, so initView can find the title and list views.
		setContentView(R.layout.operatingdetial);
		System.out.println("我接收到了");
		titleBar = this.getTitleBar();
		titleBar.setVisibility(View.GONE);

		initView();

	}

}
