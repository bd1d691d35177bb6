/*
 * Binds rows of string-keyed maps to the completebus_item layout, showing six values per row under
 * the keys op_jb, op_pc, op_lc, op_jh, op_wc and op_ys, plus a detail button. getView inflates a
 * row once and caches its views in a CompleteBusHolder kept as the view tag, then on each bind
 * fills the texts and sets the button's visibility. The button gets a RouteClickListener2 built
 * from this adapter and the row position.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.util.List;
import java.util.Map;

/**
 * 行政公交报班table列表适配器
 *
 */
public class CompleteBusAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Every map must hold a non-null value for each of the six keys; a missing key makes toString
	 * throw a NullPointerException during getView.
	 */
	List<? extends Map<String, ?>> data;
	Context context = null;
	String placeholder = "";
	List<String[]> rows;

	public CompleteBusAdapter(Context context,
			List<? extends Map<String, ?>> data) {
		this.data = data;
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

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CompleteBusHolder holder = null;
		if (convertView == null) {
			// 获得组件，实例化组件
			convertView = inflater.inflate(R.layout.completebus_item, null);
			holder = new CompleteBusHolder();
			holder.jbText = (TextView) convertView.findViewById(R.id.op_jb);
			holder.pcText = (TextView) convertView.findViewById(R.id.op_pc);
			holder.lcText = (TextView) convertView.findViewById(R.id.op_lc);
			holder.jhText = (TextView) convertView.findViewById(R.id.op_jh);
			holder.wcText = (TextView) convertView.findViewById(R.id.op_wc);
			holder.ysText = (TextView) convertView.findViewById(R.id.op_ys);
			holder.detailButton = (Button) convertView
					.findViewById(R.id.op_xiangxi);
			convertView.setTag(holder);
		} else {
			holder = (CompleteBusHolder) convertView.getTag();
		}

		// 如果最后一个字是“路”，则按钮可见
		String op_jb = data.get(position).get("op_jb").toString();
		// Only a row whose op_jb value ends with the character 路 gets a visible detail button. Any
		// other row sets it to GONE, which also hides the button on a recycled row that showed it
		// before.
		if (op_jb.endsWith("路")) {
			System.out.println("等于路了");
			holder.detailButton.setVisibility(View.VISIBLE);
		} else {
			holder.detailButton.setVisibility(View.GONE);
		}

		// 设置内容
		holder.jbText.setText(data.get(position).get("op_jb").toString());
		holder.pcText.setText(data.get(position).get("op_pc").toString());
		holder.lcText.setText(data.get(position).get("op_lc").toString());
		holder.jhText.setText(data.get(position).get("op_jh").toString());
		holder.wcText.setText(data.get(position).get("op_wc").toString());
		holder.ysText.setText(data.get(position).get("op_ys").toString());

		// A new listener is attached on every bind because a recycled row's button must point at
		// the current position, not the one the row was first built for.
		holder.detailButton.setOnClickListener(new RouteClickListener2(
				CompleteBusAdapter.this, position));
		return convertView;
	}

}
