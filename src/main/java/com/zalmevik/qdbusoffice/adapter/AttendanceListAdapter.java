/*
 * Shows Attendance records, one per row of attendance_list_item, with employee name, exec date,
 * and planned and real on and off work times. getView inflates a row only when none is recycled,
 * keeps its six TextViews in an AttendanceListHolder set as the view's tag, and refills them from
 * the record at that position on every call. A null value is shown as empty text.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.Attendance;

import java.util.List;

/**
 * 显示考勤列表时,ListView的适配器
 */
public class AttendanceListAdapter extends BaseAdapter {
	Context context = null;
	private List<Attendance> items;
	private LayoutInflater inflater;// 用于从Xml中构建View

	public AttendanceListAdapter(Context context, List<Attendance> items) {
		this.items = items;
		// 获得布局服务，提供从Xml中构建View
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, not record keys.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		AttendanceListHolder viewHolder = null;
		if (null == convertView) {
			// No recycled row is available, so the views are inflated and looked up once.
			convertView = inflater.inflate(R.layout.attendance_list_item, null);

			viewHolder = new AttendanceListHolder();

			viewHolder.empName = (TextView) convertView
					.findViewById(R.id.Empname);
			viewHolder.execDate = (TextView) convertView
					.findViewById(R.id.ExecDate);
			viewHolder.planOnTime = (TextView) convertView
					.findViewById(R.id.PlanOnworktime);
			viewHolder.planOffTime = (TextView) convertView
					.findViewById(R.id.PlanOffworktime);
			viewHolder.realOnTime = (TextView) convertView
					.findViewById(R.id.RealOnworktime);
			viewHolder.realOffTime = (TextView) convertView
					.findViewById(R.id.RealOffworktime);

			convertView.setTag(viewHolder);

		} else {

			// A recycled row reuses the holder made at its first inflation.
			viewHolder = (AttendanceListHolder) convertView.getTag();

		}

		// Each getter result is null-checked before toString; for example, a record with no real
		// off time leaves that field blank instead of throwing.
		viewHolder.empName.setText(items.get(position).getEmpname() == null ? ""
				: items.get(position).getEmpname().toString());
		viewHolder.execDate.setText(items.get(position).getExecdate() == null ? ""
				: items.get(position).getExecdate().toString());
		viewHolder.planOnTime.setText(items.get(position).getPlanOnworktime() == null ? ""
				: items.get(position).getPlanOnworktime().toString());
		viewHolder.planOffTime.setText(items.get(position).getPlanOffworktime() == null ? ""
				: items.get(position).getPlanOffworktime().toString());
		viewHolder.realOnTime.setText(items.get(position).getRealOnworktime() == null ? ""
				: items.get(position).getRealOnworktime().toString());
		viewHolder.realOffTime.setText(items.get(position).getRealOffworktime() == null ? ""
				: items.get(position).getRealOffworktime().toString());

		return convertView;

	}
}
