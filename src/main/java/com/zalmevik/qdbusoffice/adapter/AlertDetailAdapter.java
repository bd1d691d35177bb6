/*
 * Feeds a list widget from a list of AlertDetail records, one row per record in list order. The
 * constructor keeps a reference to the given list and gets a LayoutInflater from the context, and
 * getCount and getItem read straight from that list. getView inflates alert_list_child_item only
 * when no recycled row is offered and caches its six text views in a SpareTextViewHolder stored as
 * the row's tag. It then fills those views from the record at that position.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.AlertDetail;

import java.util.List;

public class AlertDetailAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	Context context = null;
	private List<AlertDetail> alertDetails;

	public AlertDetailAdapter(Context context, List<AlertDetail> alertDetails) {
		this.alertDetails = alertDetails;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		return alertDetails.size();

	}

	@Override
	public Object getItem(int position) {
		return alertDetails.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SpareTextViewHolder holder;
		// A null convertView means no row is available for reuse; otherwise the holder kept in the
		// row's tag saves repeating the six findViewById lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.alert_list_child_item, null);
			holder = new SpareTextViewHolder();
			try {
                holder.cell1 = (TextView) convertView
                        .findViewById(R.id.tv_alertValue);
                holder.cell2 = (TextView) convertView
                        .findViewById(R.id.tv_standValue);
                holder.cell3 = (TextView) convertView
                        .findViewById(R.id.tv_alertType);
                holder.cell4 = (TextView) convertView
                        .findViewById(R.id.tv_alertTime);
                holder.cell5 = (TextView) convertView .findViewById(R.id.tv_busName);
                holder.cell6 = (TextView) convertView .findViewById(R.id.tv_Memo);
            } catch (Exception e) {

            }


            // The else branch casts this tag back, so a recycled row must carry a
            // SpareTextViewHolder.
            convertView.setTag(holder);
        } else
            holder = (SpareTextViewHolder) convertView.getTag();

        // Every getter result has toString called on it, so all six fields must be non-null for
        // the row to render; a null throws NullPointerException here.
        holder.cell1.setText(alertDetails.get(position).getAlertValue()
                .toString());
        holder.cell2.setText(alertDetails.get(position).getStandValue()
                .toString());
        holder.cell3.setText(alertDetails.get(position).getAlertType()
                .toString());
        holder.cell4.setText(alertDetails.get(position).getAlertTime()
                .toString());
        holder.cell5.setText(alertDetails.get(position).getBusname()
                .toString());
        holder.cell6.setText(alertDetails.get(position).getMemo().toString());

		return convertView;
	}

}
