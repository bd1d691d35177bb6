/*
 * Shows detail rows for waiting buses from waitingbusdetail_item, each row a Map read by eleven
 * op_ keys such as op_banci, op_chehao and op_yingyun. getView inflates a row only when the
 * ListView gives no recycled view, keeps its eleven TextViews in a WaitingBusDetailHolder stored
 * as the tag, and refills each of them from the item at that position on every call. getCount and
 * getItem read the same list, and the id is the position.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.util.List;
import java.util.Map;

/**
 * 等车详情列表的适配器
 */
public class WaitingBusDetailAdapter extends BaseAdapter {
	Context context = null;

	/**
	 * Kept as given, not copied; if its contents change, notifyDataSetChanged must be called for
	 * the ListView to redraw.
	 */
	private List<? extends Map<String, ?>> items;
	private LayoutInflater inflater;

	public WaitingBusDetailAdapter(Context context, List<? extends Map<String, ?>> items) {
		this.items = items;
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		WaitingBusDetailHolder viewHolder = null;
		if (null == convertView) {
			// Inflated only when there is no recycled row to reuse.
			convertView = inflater.inflate(R.layout.waitingbusdetail_item, null);

			viewHolder = new WaitingBusDetailHolder();

			viewHolder.opBanci = (TextView) convertView
					.findViewById(R.id.op_banci);
			viewHolder.opChehao = (TextView) convertView
					.findViewById(R.id.op_chehao);
			viewHolder.opJiashiyuan = (TextView) convertView
					.findViewById(R.id.op_jiashiyuan);
			viewHolder.opLicheng = (TextView) convertView
					.findViewById(R.id.op_licheng);
			viewHolder.opQidian = (TextView) convertView
					.findViewById(R.id.op_qidian);
			viewHolder.opZhongdian = (TextView) convertView
					.findViewById(R.id.op_zhongdian);
			viewHolder.opShangtime = (TextView) convertView
					.findViewById(R.id.op_shangtime);
			viewHolder.opXiatime = (TextView) convertView
					.findViewById(R.id.op_xiatime);
			viewHolder.opFatime = (TextView) convertView
					.findViewById(R.id.op_fatime);
			viewHolder.opDaotime = (TextView) convertView
					.findViewById(R.id.op_daotime);
			viewHolder.opYingyun = (TextView) convertView
					.findViewById(R.id.op_yingyun);

			// The holder is kept on the tag so later binds skip the eleven lookups.
			convertView.setTag(viewHolder);

		} else {

			// A recycled row reuses the holder from its first inflation.
			viewHolder = (WaitingBusDetailHolder) convertView.getTag();
		}

		// Each value is turned into text with toString, so a missing or null key such as op_banci
		// throws when its row is bound.
		viewHolder.opBanci.setText(items.get(position).get("op_banci")
				.toString());
		viewHolder.opChehao.setText(items.get(position).get("op_chehao")
				.toString());
		viewHolder.opJiashiyuan.setText(items.get(position).get("op_jiashiyuan")
				.toString());
		viewHolder.opLicheng.setText(items.get(position).get("op_licheng")
				.toString());
		viewHolder.opQidian.setText(items.get(position).get("op_qidian")
				.toString());
		viewHolder.opZhongdian.setText(items.get(position).get("op_zhongdian")
				.toString());
		viewHolder.opShangtime.setText(items.get(position).get("op_shangtime")
				.toString());
		// All eleven fields are rewritten on every bind, so a recycled row never keeps text from
		// its earlier item.
		viewHolder.opXiatime
				.setText(items.get(position).get("op_xiatime").toString());
		viewHolder.opFatime
				.setText(items.get(position).get("op_fatime").toString());
		viewHolder.opDaotime
				.setText(items.get(position).get("op_daotime").toString());
		viewHolder.opYingyun
				.setText(items.get(position).get("op_yingyun").toString());

		return convertView;

	}

}
