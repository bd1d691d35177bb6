/*
 * Binds a list of DisplanDetail records to rows of the arrange_list_item_paiban layout for an
 * Android list view. The constructor keeps the list and a LayoutInflater taken from the context.
 * The list view then calls getCount and getView. getView either inflates a new row and caches its
 * TextViews in an ArrangeItemHolder stored as the view tag, or takes the holder back from a
 * recycled row's tag. Every bind rewrites all thirteen text fields from the record at that
 * position, mostly as a fixed label followed by the value.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.DisplanDetail;

import java.util.List;

public class ArrangeListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<DisplanDetail> data;
	Context context = null;

	public ArrangeListAdapter(Context context, List<DisplanDetail> data1) {
		// The list is kept by reference, not copied, so changes made to it by the caller show up
		// on the next getCount and getView calls.
		data = data1;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.context = context;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	/**
	 * The row id is just the position, so an id follows the slot rather than the record when items
	 * are inserted or removed.
	 */
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ArrangeItemHolder holder;
		if (convertView == null) {
			// Inflated with a null parent, so the row root's XML layout params are not resolved
			// against the list view.
			convertView = inflater.inflate(R.layout.arrange_list_item_paiban,
					null);

			holder = new ArrangeItemHolder();
			try {
				holder.arriveTimeText = (TextView) convertView
						.findViewById(R.id.tv_ArriveTime);
				holder.routeNameText = (TextView) convertView
						.findViewById(R.id.tv_routeName);
				holder.leaveTimeText = (TextView) convertView
						.findViewById(R.id.tv_LeaveTime);

				holder.arriveTimeText = (TextView) convertView
						.findViewById(R.id.tv_ArriveTime);
				holder.busnameText = (TextView) convertView
						.findViewById(R.id.tv_Busname);
				holder.endStationText = (TextView) convertView
						.findViewById(R.id.tv_EndStaion);
				holder.idText = (TextView) convertView.findViewById(R.id.tv_Id);
				holder.isSentText = (TextView) convertView
						.findViewById(R.id.tv_IsSent);
				holder.mileText = (TextView) convertView
						.findViewById(R.id.tv_Mile);
				holder.recstateText = (TextView) convertView
						.findViewById(R.id.tv_Recstate);
				holder.seqNumText = (TextView) convertView
						.findViewById(R.id.tv_SeqNum);
				holder.shiftNumText = (TextView) convertView
						.findViewById(R.id.tv_ShiftNum);
				holder.startStationText = (TextView) convertView
						.findViewById(R.id.tv_StartStation);
				holder.numberText = (TextView) convertView
						.findViewById(R.id.tv_number);
			} catch (Exception e) {

			}
			// Storing the holder as the tag lets the else branch skip every findViewById when the
			// list view hands back a recycled row.
			convertView.setTag(holder);
		} else {
			holder = (ArrangeItemHolder) convertView.getTag();
		}

		// Shows a 1-based row number, e.g. position 0 displays 1.
		holder.numberText.setText(String.valueOf(position + 1));
		holder.arriveTimeText.setText("到达时间:" + data.get(position).getArriveTime());
		holder.busnameText.setText("车辆:" + data.get(position).getBusname());
		// The end station counts as absent when it is null, the literal text "null" or empty, and
		// then only the label is shown. The null test comes first so equals is never called on
		// null.
		if (data.get(position).getEndStaion() == null
				|| data.get(position).getEndStaion().equals("null")
				|| "".equals(data.get(position).getEndStaion())) {
			holder.endStationText.setText("目的站点:");
		} else {
			holder.endStationText.setText("目的站点:"
					+ data.get(position).getEndStaion());
		}
		// The plan id is shown with no label prefix.
		holder.idText.setText(data.get(position).getDisplanID());
		// Only an isFinised value of exactly 1 shows the finished text; any other value, such as 0
		// or 2, shows the not-finished text.
		holder.isSentText.setText("是否完成:"
				+ (data.get(position).getIsFinised() == 1 ? "已完成" : "未完成"));
		holder.leaveTimeText.setText("开始时间:"
				+ data.get(position).getLeaveTime());
		holder.mileText.setText("里程:" + String.valueOf(data.get(position).getMile()));
		holder.recstateText.setText("状态:" + data.get(position).getRecstate());
		holder.routeNameText.setText("线路:" + data.get(position).getRouteName());
		holder.seqNumText.setText("车次:" + String.valueOf(data.get(position).getSeqNum()));
		holder.shiftNumText.setText("班次:" + data.get(position).getShiftNum());
		// Same absent-value rule as the end station above.
		if (data.get(position).getStartStation() == null
				|| data.get(position).getStartStation().equals("null")
				|| "".equals(data.get(position).getStartStation())) {
			holder.startStationText.setText("起始站点:");
		} else {
			holder.startStationText.setText("起始站点:"
					+ data.get(position).getStartStation());
		}

		return convertView;
	}
}
