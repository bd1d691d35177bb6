/*
 * Lists Query_DssticketreceiptSUM summaries as numbered rows showing the getDrivername value, IC
 * income, cash income and operate date. getCount and getItem read the list passed to the
 * constructor. getView inflates incomesituation_item only when no recycled row is given and keeps
 * the text views in an IncomeSituationViewHolder set as the tag. Both income figures pass through
 * one shared DecimalFormat before display.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.Query_DssticketreceiptSUM;

import java.text.DecimalFormat;
import java.util.List;

public class IncomeSituationAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	Context context = null;
	private List<Query_DssticketreceiptSUM> query;
	/**
	 * The 0.00 pattern forces exactly two decimals: 12.5 shows as 12.50, 3 as 3.00 and 1234.567 as
	 * 1234.57.
	 */
	private DecimalFormat amountFormat = new DecimalFormat("0.00");

	public IncomeSituationAdapter(Context context,
								 List<Query_DssticketreceiptSUM> query) {
		this.query = query;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		return query.size();
	}

	@Override
	public Object getItem(int position) {
		return query.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IncomeSituationViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.incomesituation_item, null);
			holder = new IncomeSituationViewHolder();
			try {
                holder.number = (TextView) convertView
                        .findViewById(R.id.tv_number);
                holder.busName = (TextView) convertView .findViewById(R.id.ys_Busname);
                holder.icTotalIncome = (TextView) convertView .findViewById(R.id.ys_ictotalIncome);
                holder.cashTotalIncome = (TextView) convertView .findViewById(R.id.ys_xjtotalIncome);
                holder.operateDate = (TextView) convertView .findViewById(R.id.ys_operateDate);
                holder.indicator = (ImageView) convertView .findViewById(R.id.iv_indicator);

            } catch (Exception e) {
            }
			convertView.setTag(holder);
		} else
			holder = (IncomeSituationViewHolder) convertView.getTag();
 
		// Row numbers are 1-based positions, so position 0 shows 1.
		holder.number.setText(String.valueOf(position + 1));
		// The getDrivername value fills the view named busName, and concatenation writes a null
		// name as null.
		holder.busName.setText(""+ query.get(position).getDrivername());
		holder.icTotalIncome.setText("IC收入:"+amountFormat.format(query.get(position).getIcTotalIncome()));
		// IC和现金收入都为0但总收入大于0时，总收入作为现金收入显示
		if(query.get(position).getIcTotalIncome() == 0 && query.get(position).getCashTotalIncome() == 0 && (query.get(position).getTotalIncome() > 0)){
			holder.cashTotalIncome.setText("现金收入:"+amountFormat.format(query.get(position).getTotalIncome()));
		}else{
			holder.cashTotalIncome.setText("现金收入:"+amountFormat.format(query.get(position).getCashTotalIncome()));
		}
		holder.operateDate.setText(""+ query.get(position).getOperateDate());
		return convertView;
	}

}
