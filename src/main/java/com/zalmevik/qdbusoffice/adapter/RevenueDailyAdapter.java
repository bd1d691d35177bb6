/*
 * Shows one revenue row per map, copying ten values into ten text views whose ids match the map
 * keys; for example, key op_jb goes into view op_jb. Rows are inflated from the revenue item
 * layout only when no recycled view is passed in. The holder kept as the view's tag saves the ten
 * lookups on reuse. Each of the ten keys must map to a non-null value, since each value is
 * converted with toString before being set.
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

public class RevenueDailyAdapter extends BaseAdapter {
	Context context = null;
	private List<? extends Map<String, ?>> items;
	
	private LayoutInflater inflater;
	private boolean showTotal=false;
	public RevenueDailyAdapter(Context context,
			List<? extends Map<String, ?>> items,boolean showTotal) {
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.showTotal=showTotal;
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
		RevenueDailyHolder holder;
		// convertView为null的时候初始化convertView。
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.revenue_daily_item, null);

			holder = new RevenueDailyHolder();

			
			holder.opJb = (TextView) convertView.findViewById(R.id.op_jb);
			holder.reIncome = (TextView) convertView.findViewById(R.id.re_income);
			holder.reYl = (TextView) convertView.findViewById(R.id.re_yl);
			holder.reIcsr = (TextView) convertView.findViewById(R.id.re_icsr);
			holder.reCgl = (TextView) convertView.findViewById(R.id.re_cgl);
			holder.reDkylbl = (TextView) convertView.findViewById(R.id.re_dkylbl);
			holder.reXjsrbl = (TextView) convertView.findViewById(R.id.re_xjsrbl);
			holder.reYrspxj = (TextView) convertView.findViewById(R.id.re_yrspxj);
			holder.reYrspyl = (TextView) convertView.findViewById(R.id.re_yrspyl);
			holder.reWrspxj = (TextView) convertView.findViewById(R.id.re_wrspxj);
			convertView.setTag(holder);
		} else {
			holder = (RevenueDailyHolder) convertView.getTag();
		}
		
		// Values are bound in the same order the views were found above. Adding a column needs a
		// new holder field, a lookup above and a key read here, with the key and the view id kept
		// in step.
		holder.opJb.setText(this.items.get(position).get("op_jb").toString());
		holder.reIncome.setText(this.items.get(position).get("re_income").toString());
		holder.reYl.setText(this.items.get(position).get("re_yl").toString());
		holder.reIcsr.setText(this.items.get(position).get("re_icsr").toString());	
		holder.reCgl.setText(this.items.get(position).get("re_cgl").toString());	
		holder.reDkylbl.setText(this.items.get(position).get("re_dkylbl").toString());	
		holder.reXjsrbl.setText(this.items.get(position).get("re_xjsrbl").toString());	
		holder.reYrspxj.setText(this.items.get(position).get("re_yrspxj").toString());
		holder.reYrspyl.setText(this.items.get(position).get("re_yrspyl").toString());
		holder.reWrspxj.setText(this.items.get(position).get("re_wrspxj").toString());
		
		

		return convertView;
	}
}
