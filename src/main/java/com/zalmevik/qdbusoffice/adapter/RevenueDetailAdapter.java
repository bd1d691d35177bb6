/*
 * Shows one detail row per map with eleven columns, each text view taking the value under the map
 * key that shares its id name; for example, key op_chehao goes into view op_chehao. Views are
 * inflated from the detail item layout only when the list passes no recycled view. The holder
 * saved as the view tag lets reused rows skip the eleven lookups. Each row needs all eleven keys
 * present with non-null values, because each value is turned into text with toString.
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

public class RevenueDetailAdapter extends BaseAdapter {
	Context context = null;
	private List<? extends Map<String, ?>> items;
	
	private LayoutInflater inflater;
	
	public RevenueDetailAdapter(Context context,
			List<? extends Map<String, ?>> items) {
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return this.items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RevenueDetailHolder holder;
		// convertView为null的时候初始化convertView。
		if (convertView == null) {
			// Inflated without a parent; the list attaches the returned view itself.
			convertView = inflater.inflate(R.layout.revenue_daily_detail_item, null);

			holder = new RevenueDetailHolder();

			
			holder.opBanci = (TextView) convertView.findViewById(R.id.op_banci);
			holder.opChehao = (TextView) convertView.findViewById(R.id.op_chehao);
			holder.opJiashiyuan = (TextView) convertView.findViewById(R.id.op_jiashiyuan);
			holder.opLicheng = (TextView) convertView.findViewById(R.id.op_licheng);
			holder.opQidian = (TextView) convertView.findViewById(R.id.op_qidian);
			holder.opZhongdian = (TextView) convertView.findViewById(R.id.op_zhongdian);
			holder.opShangtime = (TextView) convertView.findViewById(R.id.op_shangtime);
			holder.opXiatime = (TextView) convertView.findViewById(R.id.op_xiatime);
			holder.opFatime = (TextView) convertView.findViewById(R.id.op_fatime);
			holder.opDaotime = (TextView) convertView.findViewById(R.id.op_daotime);
			holder.opYingyun = (TextView) convertView.findViewById(R.id.op_yingyun);
			convertView.setTag(holder);
		} else {
			holder = (RevenueDetailHolder) convertView.getTag();
		}
		
		// Binding runs on every call, whether the view is new or recycled, so a reused view never
		// keeps the previous row's text. Each added column needs a holder field, a lookup above
		// and a key read here.
		holder.opBanci.setText(this.items.get(position).get("op_banci").toString());
		holder.opChehao.setText(this.items.get(position).get("op_chehao").toString());
		holder.opJiashiyuan.setText(this.items.get(position).get("op_jiashiyuan").toString());
		holder.opLicheng.setText(this.items.get(position).get("op_licheng").toString());	
		holder.opQidian.setText(this.items.get(position).get("op_qidian").toString());	
		holder.opZhongdian.setText(this.items.get(position).get("op_zhongdian").toString());	
		holder.opShangtime.setText(this.items.get(position).get("op_shangtime").toString());	
		holder.opXiatime.setText(this.items.get(position).get("op_xiatime").toString());
		holder.opFatime.setText(this.items.get(position).get("op_fatime").toString());
		holder.opDaotime.setText(this.items.get(position).get("op_daotime").toString());
		holder.opYingyun.setText(this.items.get(position).get("op_yingyun").toString());
		
		

		return convertView;
	}
}
