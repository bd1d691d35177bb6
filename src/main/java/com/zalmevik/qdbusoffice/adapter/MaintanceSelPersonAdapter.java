/*
 * Displays WorkorderInfo records as rows of thirteen text fields, one row per record. The
 * constructor stores the list and a LayoutInflater; getCount and getItem read that list, and
 * getItemId returns the position. getView inflates maintanceselperson_item only when no recycled
 * row is offered and caches all thirteen text views in a MaintanceSelPersonViewHolder on the row
 * tag. It then rewrites every field from the record at the position.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.WorkorderInfo;

import java.util.List;

public class MaintanceSelPersonAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	Context context = null;
	private List<WorkorderInfo> workOrders;

	public MaintanceSelPersonAdapter(Context context,
			List<WorkorderInfo> workOrders) {
		this.workOrders = workOrders;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		return workOrders.size();
	}

	@Override
	public Object getItem(int position) {
		return workOrders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MaintanceSelPersonViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.maintanceselperson_item,
					null);
			holder = new MaintanceSelPersonViewHolder();
			holder.busName = (TextView) convertView
					.findViewById(R.id.maintance_busname);
			holder.status = (TextView) convertView
					.findViewById(R.id.maintance_status);
			holder.createType = (TextView) convertView
					.findViewById(R.id.maintance_createtype);
			holder.orgName = (TextView) convertView
					.findViewById(R.id.maintance_orgname);
			holder.reportDate = (TextView) convertView
					.findViewById(R.id.maintance_reportdate);
			holder.comeInDate = (TextView) convertView
					.findViewById(R.id.maintance_Comeindate);
			holder.finishDate = (TextView) convertView
					.findViewById(R.id.maintance_finishdate);
			holder.factCost = (TextView) convertView
					.findViewById(R.id.maintance_factcost);
			holder.checkView = (TextView) convertView
					.findViewById(R.id.maintance_checkview);
			holder.notes = (TextView) convertView
					.findViewById(R.id.maintance_notes);
            holder.mendType = (TextView) convertView.findViewById(R.id.maintance_weixiulx);
            holder.careType = (TextView) convertView.findViewById(R.id.maintance_baoyanglx);
            holder.level = (TextView) convertView.findViewById(R.id.maintance_jibie);

            // Setting the tag after all thirteen lookups lets the else branch recover a complete
            // holder from a recycled row.
            convertView.setTag(holder);
		} else
			holder = (MaintanceSelPersonViewHolder) convertView.getTag();

        // These three fields and most of those below are concatenated with an empty string, so a
        // null getter result shows as the text null rather than failing.
        holder.mendType.setText(""+workOrders.get(position).getMendtype());
        holder.careType.setText(""+workOrders.get(position).getCaretype());
        holder.level.setText(""+workOrders.get(position).getLevel());

		holder.busName.setText(""+workOrders.get(position).getBusname());
		// Only status is blanked for null, the literal text null and the empty string. The null
		// test runs first so that equals is never called on null, and any other status is shown as
		// given.
		if(workOrders.get(position).getStatus()==null 
				|| workOrders.get(position).getStatus().equals("null") || workOrders.get(position).getStatus().equals(""))
		{
			holder.status.setText("");
		}
		else
		{
			holder.status.setText(""+workOrders.get(position).getStatus());
		}
		holder.createType.setText(""+workOrders.get(position).getCreatetype());
		holder.orgName.setText(""+workOrders.get(position).getOrgname());
		holder.reportDate.setText(""+workOrders.get(position).getReportdate());
		holder.comeInDate.setText(""+workOrders.get(position).getComeindate());
		holder.finishDate.setText(""+workOrders.get(position).getFinishdate());
		// factCost is shown as whatever the getFactcost result becomes under concatenation, with
		// no number formatting, unlike the two-decimal incomes in IncomeSituationAdapter.
		holder.factCost.setText(""+workOrders.get(position).getFactcost());
		holder.checkView.setText(""+workOrders.get(position).getCheckview());
		holder.notes.setText(""+workOrders.get(position).getNotes());

		return convertView;
	}

}
