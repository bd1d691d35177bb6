/*
 * Lists monitoring feedback entries. onCreateView inflates the layout and calls initList. initList
 * asks the provider for models, converts each one into a map, and binds the maps to the adapter.
 * The map keys "id", "mon_tvname", "mon_time" and "imageurl" have the same names as the intent
 * extras that MonitorFeedbackDetailActivity reads. Item clicks go to a listener that receives this
 * fragment.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.adapter.MonitorFeedbackAdapter;
import com.zalmevik.qdbusoffice.sample.MonitorFeedbackProvider;
import com.zalmevik.qdbusoffice.model.MonitorFeedbackModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorFeedbackFragment extends Fragment {
	private View rootView = null;
	Activity activity = null;
	private ImageView unusedImage = null;
	private ProgressDialog progressDialog = null;
	private ListView listView = null;

	private MonitorFeedbackAdapter adapter = null;
	List<Map<String, Object>> items = null;
	private MonitorFeedbackProvider dao =  new MonitorFeedbackProvider();

	
	private void initList() {
		listView = (ListView) rootView.findViewById(R.id.mon_list_view);
		// items is assigned before the adapter is created, because the adapter is constructed with
		// this list.
		items = loadItems();
		adapter = new MonitorFeedbackAdapter(activity, items);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new MonitorFeedbackItemClickListener(this));

	}

	/**
	 * If any exception occurs while fetching or converting, the stack trace is printed and the
	 * maps built so far are returned. The result can be partial or empty, but is never null.
	 */
	private List<Map<String, Object>> loadItems() {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		try {
			List<MonitorFeedbackModel> monitorFeedbacks = dao.getMonitorFeedbacks();
			for (int i = 0; i < monitorFeedbacks.size(); i ++) {
				MonitorFeedbackModel monitorFeedback = monitorFeedbacks.get(i);
				Map<String, Object> item = new HashMap<String, Object>();
				item.put("id", monitorFeedback.getId());
				item.put("mon_tvname", monitorFeedback.getMon_tvname());
				item.put("mon_time", monitorFeedback.getMon_time());
				item.put("imageurl", monitorFeedback.getImageurl());
				items.add(item);
				
			}
		
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return items;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = getActivity();
		rootView = inflater.inflate(R.layout.monitorfeedback_layout, container,
				false);
		initList();
		return rootView;
	}

}
