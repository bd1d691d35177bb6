/*
 * Binds a list of Arrange records to rows of arrange_list_item for a ListView. The constructor
 * takes the list plus one date string, getCount and getItem read the list, and the row id is the
 * position. getView inflates a row only when none is recycled, keeps its ten TextViews in an
 * ArrangeHolder stored as the view's tag, and refills all of them from the record at that position
 * on every call.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.Arrange;

import java.util.List;

/**
 * 排班列表的适配器
 */
public class ArrangeAdapter extends BaseAdapter {
	Context context = null;
	private List<Arrange> arranges;
	private LayoutInflater inflater;
	/**
	 * Shown unchanged on every row, because the records themselves are never asked for a date.
	 */
	private String date = "";

	public ArrangeAdapter(Context context, List<Arrange> arranges, String date) {
		this.arranges = arranges;
		// The inflater is fetched once here and used for every new row in getView.
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.date = date;
	}

	@Override
	public int getCount() {
		return arranges.size();
	}

	@Override
	public Object getItem(int position) {
		return arranges.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are row positions, so a record that moves in the list gets a different id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ArrangeHolder viewHolder = null;
		if (null == convertView) {
			// A row is inflated only when the ListView has no recycled view to hand back.
			convertView = inflater.inflate(R.layout.arrange_list_item, null);

			viewHolder = new ArrangeHolder();
			try {
				viewHolder.date = (TextView) convertView.findViewById(R.id.tv_date);
				viewHolder.firstLeaveTime = (TextView) convertView.findViewById(R.id.tv_Firstleavetime);
				viewHolder.routeName = (TextView) convertView.findViewById(R.id.tv_Routename);
				viewHolder.offWorkTime = (TextView) convertView.findViewById(R.id.tv_OffWorktime);
				viewHolder.onWorkTime = (TextView) convertView.findViewById(R.id.tv_OnWorktime);
				viewHolder.busName = (TextView) convertView.findViewById(R.id.tv_Busname);
				viewHolder.empName = (TextView) convertView.findViewById(R.id.tv_Empname);
				viewHolder.id = (TextView) convertView.findViewById(R.id.tv_Id);
				viewHolder.seqSum = (TextView) convertView.findViewById(R.id.tv_SeqSum);
				viewHolder.shiftNum = (TextView) convertView.findViewById(R.id.tv_ShiftNum);
			} catch (Exception e) {
			}

			// The holder rides on the tag so a recycled row skips the findViewById lookups.
			convertView.setTag(viewHolder);

		} else {

			// A recycled row keeps its holder; every field is overwritten below, so no text from
			// its earlier record remains.
			viewHolder = (ArrangeHolder) convertView.getTag();
		}
		viewHolder.date.setText("日期: " + date);
		viewHolder.firstLeaveTime.setText("首发时间: " + arranges.get(position).getFirstleavetime());
		viewHolder.busName.setText("车辆: " + arranges.get(position).getBusname());
		viewHolder.offWorkTime.setText("下班时间: " + arranges.get(position).getOffWorktime());
		// Unlike the other fields, the employee id is shown without a label prefix.
		viewHolder.id.setText(arranges.get(position).getEmpid());
		viewHolder.onWorkTime.setText("上班时间: " + arranges.get(position).getOnWorktime());
		viewHolder.empName.setText("员工姓名: " + arranges.get(position).getEmpname());
		viewHolder.routeName.setText("线路: " + arranges.get(position).getRoutename());
		viewHolder.seqSum.setText("车次: " + arranges.get(position).getSeqSum());
		viewHolder.shiftNum.setText("班次: " + arranges.get(position).getShiftnum());

		return convertView;
	}

}
