/*
 * Shows a list of maps as title and detail rows, reading the keys rulesTitle and rulesDetail and
 * storing rulesContent on the row's holder. Both displayed keys must map to non-null values,
 * because toString is called on them directly. rulesContent may be absent, in which case it
 * becomes an empty string.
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

public class IndexPageAdapter2 extends BaseAdapter {
	Context context = null;
	private List<? extends Map<String, ?>> items;

	private LayoutInflater inflater;

	public IndexPageAdapter2(Context context,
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
		IndexPageHolder holder;
		// convertView为null的时候初始化convertView。
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.index_page_list_item, null);

			holder = new IndexPageHolder();

			holder.title = (TextView) convertView.findViewById(R.id.index_title);
			holder.detail = (TextView) convertView.findViewById(R.id.index_detail);

			// The holder stays attached as the tag, so code holding a row view can read the
			// content saved below.
			convertView.setTag(holder);
		} else {
			holder = (IndexPageHolder) convertView.getTag();
		}

		holder.title.setText(this.items.get(position).get("rulesTitle").toString());
		holder.detail.setText(this.items.get(position).get("rulesDetail").toString());
		// The content is not displayed in this row; it is only kept on the holder, and a missing
		// entry yields "".
		holder.content=(this.items.get(position).get("rulesContent")==null) ? "" :this.items.get(position).get("rulesContent").toString() ;
		
		
		return convertView;
	}
}
