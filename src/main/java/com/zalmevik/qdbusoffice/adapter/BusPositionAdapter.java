/*
 * Lists stations, each row showing a station name above an embedded MyListView of that station's
 * buses. getView inflates busstatus rows, caches the name TextView and the inner list in a
 * ListHolder tag, and on every bind gives the inner list a BusStatusAdapter over the station's
 * status list, or clears it when that list is null.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.BusPosionModel;
import com.zalmevik.qdbusoffice.util.MyListView;

import java.util.List;

/**
 * 车辆位置列表的适配器，每个站点内嵌一个车辆状态列表
 */
public class BusPositionAdapter extends BaseAdapter

{

	Context context = null;

	private List<BusPosionModel> items;
	private LayoutInflater inflater;// 用于从Xml中构建View

	public BusPositionAdapter(Context context, List<BusPosionModel> items)
	{

		this.items = items;

		// 获得布局服务，提供从Xml中构建View
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;

	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Ids are row positions.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ListHolder viewHolder = null;
		if (null == convertView)
		{
			// A new row is inflated only when the ListView has none to recycle.
			convertView = inflater.inflate(R.layout.busstatus, null);
			viewHolder = new ListHolder();
			try
			{
				viewHolder.listView = (MyListView) convertView.findViewById(R.id.lvvvv);
				viewHolder.textView = (TextView) convertView.findViewById(R.id.op_zhanming);
			}
			catch (Exception ex)
			{
			}
			convertView.setTag(viewHolder);
		} else
		{
			// A recycled row reuses the holder made when it was inflated.
			viewHolder = (ListHolder) convertView.getTag();
		}
		// Concatenating with an empty string turns a null station name into the text "null" rather
		// than throwing.
		viewHolder.textView.setText("" + items.get(position).getStationName());
		// A new BusStatusAdapter is built on every bind when the status list is not null;
		// otherwise a recycled row's buses are removed.
		if (items.get(position).getStatusnews() != null)
		{
			BusStatusAdapter busStatusAdapter = new BusStatusAdapter(context,
					items.get(position).getStatusnews());
			viewHolder.listView.setAdapter(busStatusAdapter);
		} else
		{
			viewHolder.listView.setAdapter(null);
		}
		return convertView;
	}

}
