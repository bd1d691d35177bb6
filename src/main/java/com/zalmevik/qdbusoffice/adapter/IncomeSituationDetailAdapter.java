/*
 * Renders DssticketreceiptInfo records, one row per record, for a list widget. getCount and
 * getItem work on the list passed to the constructor, and getItemId returns the position. getView
 * inflates incomesituationdetail_item for a fresh row and keeps the five text views in an
 * IncomeSituationDetailViewHolder on the tag. It then fills them with the bus name, income, the
 * getRouteID value, the getICorCash value and memos.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.DssticketreceiptInfo;

import java.util.List;

public class IncomeSituationDetailAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	Context context = null;
	private List<DssticketreceiptInfo> incomeDetails;

	public IncomeSituationDetailAdapter(Context context,
			List<DssticketreceiptInfo> incomeDetails) {
		this.incomeDetails = incomeDetails;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		return incomeDetails.size();
	}

	@Override
	public Object getItem(int position) {
		return incomeDetails.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IncomeSituationDetailViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.incomesituationdetail_item,
					null);
			holder = new IncomeSituationDetailViewHolder();
			holder.busName = (TextView) convertView
					.findViewById(R.id.income_busname);
			holder.income = (TextView) convertView
					.findViewById(R.id.income_shouru);
			holder.date = (TextView) convertView.findViewById(R.id.income_date);
			holder.type = (TextView) convertView
					.findViewById(R.id.income_leixing);
			holder.memo = (TextView) convertView
					.findViewById(R.id.income_beizhu);

			convertView.setTag(holder);
		} else
			holder = (IncomeSituationDetailViewHolder) convertView.getTag();

		// Concatenation turns a null into the text null here, unlike the type view below, which
		// blanks it.
		holder.busName.setText(""+incomeDetails.get(position).getBusname());
		holder.income.setText(""+incomeDetails.get(position).getIncome());
		// The view named date is filled from getRouteID.
		holder.date.setText(""+incomeDetails.get(position).getRouteID());
		
		// The null test runs first so that equals is never called on null. A null, the literal
		// text null or an empty string blanks the type view, while any other value is shown
		// unchanged.
		if(incomeDetails.get(position).getICorCash()==null 
				|| incomeDetails.get(position).getICorCash().equals("null") || incomeDetails.get(position).getICorCash().equals(""))
		{
			holder.type.setText("");
		}
		else
		{
			holder.type.setText(incomeDetails.get(position).getICorCash());
		}
		
		holder.memo.setText(""+incomeDetails.get(position).getMemos());

		return convertView;
	}

}
