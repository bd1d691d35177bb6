/*
 * Shows riding records as rows of time, route name and remaining balance, each prefixed with a
 * fixed label. Row views are built once per recycled slot, with their three text views cached in a
 * holder tag. Every call rewrites all three texts from the record at that position.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.RidingRecord;

import java.util.List;

public class RidingRecordAdapter extends BaseAdapter {
	Context context=null;
	private List<RidingRecord> records;
	private LayoutInflater inflater;
	
	public RidingRecordAdapter(Context context, List<RidingRecord> records) {
		this.records = records;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context=context;
	}

	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int arg0) {
		return this.records.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RidingRecordHolder holder;

		// convertView为null的时候初始化convertView。
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ridingrecord_item, null);
			holder = new RidingRecordHolder();
			try{
			holder.actTime = (TextView) convertView.findViewById(R.id.tv_ActTime);
			holder.routeName = (TextView) convertView.findViewById(R.id.tv_routeName);
			holder.remainMoney = (TextView) convertView.findViewById(R.id.tv_RemainMoney);
			}catch(Exception exception){}

			convertView.setTag(holder);
		} else {
			holder = (RidingRecordHolder) convertView.getTag();
		}

		// Values are appended to the label by string concatenation, so a null value appears as the
		// text "null".
		holder.actTime.setText("消费时间:"+records.get(position).getActTime());
		holder.routeName.setText("线路名称:"+records.get(position).getRoutename());
		holder.remainMoney.setText("余额:"+records.get(position).getRemainMoney());

		return convertView;
	}


}
