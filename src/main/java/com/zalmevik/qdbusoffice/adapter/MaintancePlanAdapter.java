/*
 * Shows TembusdefassInfo records, one row each, in a list widget. The constructor keeps the list
 * and a LayoutInflater; getCount and getItem read the list, and getItemId returns the position.
 * getView inflates maintanceplan_item only when no recycled view is passed and stores its nine
 * text views in a MaintancePlanViewHolder on the row tag. It then overwrites all nine from the
 * record at that position.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.TembusdefassInfo;

import java.util.List;

public class MaintancePlanAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	Context context = null;
	private List<TembusdefassInfo> maintancePlans;

	public MaintancePlanAdapter(Context context,
			List<TembusdefassInfo> maintancePlans) {
		this.maintancePlans = maintancePlans;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		return maintancePlans.size();
	}

	@Override
	public Object getItem(int position) {
		return maintancePlans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MaintancePlanViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.maintanceplan_item, null);
			holder = new MaintancePlanViewHolder();
			holder.busName = (TextView) convertView
					.findViewById(R.id.baoyang_busname);
			holder.defendType = (TextView) convertView
					.findViewById(R.id.baoyang_defendtypenm);
			holder.defendPlanDate = (TextView) convertView
					.findViewById(R.id.baoyang_defplandate);
			holder.maintainOrg = (TextView) convertView
					.findViewById(R.id.baoyang_maintainorgnm);
			holder.defendPeriod = (TextView) convertView
					.findViewById(R.id.baoyang_defendperiod);
			holder.busMile = (TextView) convertView
					.findViewById(R.id.baoyang_busmile);
			holder.status = (TextView) convertView
					.findViewById(R.id.baoyang_statusnm);
			holder.memo = (TextView) convertView
					.findViewById(R.id.baoyang_memos);
			holder.cundangStatus = (TextView) convertView
					.findViewById(R.id.cundang_statusnm);

			convertView.setTag(holder);
		} else
			holder = (MaintancePlanViewHolder) convertView.getTag();

		// The getBusname, getDefLevel, getDefplandate, getDefCompany and getRouteID results are
		// converted with toString before concatenation. Each of them must therefore be non-null,
		// or the call throws NullPointerException.
		holder.busName.setText(""+maintancePlans.get(position).getBusname().toString());
		holder.defendType.setText(""+maintancePlans.get(position).getDefLevel().toString());
		holder.defendPlanDate.setText(""+maintancePlans.get(position).getDefplandate().toString());
		holder.maintainOrg.setText(""+maintancePlans.get(position).getDefCompany().toString());
		// String.valueOf turns the mile values into text. defendPeriod shows getDefMiles, busMile
		// shows getDefplanMiles and status shows getDefPreMiles.
		holder.defendPeriod.setText(""+String.valueOf(maintancePlans.get(position).getDefMiles()));
		holder.busMile.setText(""+String.valueOf(maintancePlans.get(position).getDefplanMiles()));
		holder.status.setText(""+String.valueOf(maintancePlans.get(position).getDefPreMiles()));
		holder.cundangStatus.setText(""+maintancePlans.get(position).getRecordStatus());
		// The memo view is filled from getRouteID.
		holder.memo.setText(""+maintancePlans.get(position).getRouteID().toString());
		return convertView;
	}

}
