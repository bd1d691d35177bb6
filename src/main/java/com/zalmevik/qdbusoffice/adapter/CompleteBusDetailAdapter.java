/*
 * Binds string-keyed maps to completebusdetail_item rows, filling eleven TextViews from the keys
 * op_banci through op_yingyun. The constructor keeps the list and a LayoutInflater. getView
 * inflates a row once and caches its views in a CompleteBusDetailHolder stored as the tag. On
 * reuse it takes the holder back from the tag, then writes all eleven values again.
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
 * 行政公交班次选择列表
 *
 */
public class CompleteBusDetailAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	Context context = null;
	/**
	 * Each map needs a non-null value under all eleven op_ keys read in getView; a missing one
	 * throws a NullPointerException from toString.
	 */
	private List<? extends Map<String, ?>> data;

	public CompleteBusDetailAdapter(Context context,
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

	/**
	 * Ids are plain positions, so they follow the slot rather than the map.
	 */
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every one of the eleven fields is rewritten on each call, so a recycled row never keeps
		// text from an earlier position.
		CompleteBusDetailHolder holder = null;
		if (convertView == null) {
			// 获得组件，实例化组件
			convertView = inflater.inflate(R.layout.completebusdetail_item,
					null);
			// The holder is filled once per inflated row, so later binds of that row skip the
			// findViewById lookups.
			holder = new CompleteBusDetailHolder();
			holder.banciText = (TextView) convertView
					.findViewById(R.id.op_banci);
			holder.chehaoText = (TextView) convertView
					.findViewById(R.id.op_chehao);
			holder.jiashiyuanText = (TextView) convertView
					.findViewById(R.id.op_jiashiyuan);
			holder.lichengText = (TextView) convertView
					.findViewById(R.id.op_licheng);
			holder.qidianText = (TextView) convertView
					.findViewById(R.id.op_qidian);
			holder.zhongdianText = (TextView) convertView
					.findViewById(R.id.op_zhongdian);
			holder.shangtimeText = (TextView) convertView
					.findViewById(R.id.op_shangtime);
			holder.xiatimeText = (TextView) convertView
					.findViewById(R.id.op_xiatime);
			holder.fatimeText = (TextView) convertView
					.findViewById(R.id.op_fatime);
			holder.daotimeText = (TextView) convertView
					.findViewById(R.id.op_daotime);
			holder.yingyunText = (TextView) convertView
					.findViewById(R.id.op_yingyun);

			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder, so only the texts change below.
			holder = (CompleteBusDetailHolder) convertView.getTag();
		}

		// 设置内容
		holder.banciText.setText(data.get(position).get("op_banci").toString());
		// Values are shown with no label, through toString, so any object type works; a number
		// 12.5 shows as 12.5.
		holder.chehaoText.setText(data.get(position).get("op_chehao")
				.toString());
		holder.jiashiyuanText.setText(data.get(position).get("op_jiashiyuan")
				.toString());
		holder.lichengText.setText(data.get(position).get("op_licheng")
				.toString());
		holder.qidianText.setText(data.get(position).get("op_qidian")
				.toString());
		holder.zhongdianText.setText(data.get(position).get("op_zhongdian")
				.toString());
		holder.shangtimeText.setText(data.get(position).get("op_shangtime")
				.toString());
		holder.xiatimeText.setText(data.get(position).get("op_xiatime")
				.toString());
		holder.fatimeText.setText(data.get(position).get("op_fatime")
				.toString());
		holder.daotimeText.setText(data.get(position).get("op_daotime")
				.toString());
		holder.yingyunText
				.setText(data.get(position).get("op_yingyun").toString());

		return convertView;
	}
}
