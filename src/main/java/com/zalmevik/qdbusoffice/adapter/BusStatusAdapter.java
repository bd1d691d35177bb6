/*
 * Shows bus status records as rows of card id, driver and timestamp. Each row view is inflated
 * once per recycled slot, and its text views are cached in a holder stored as the view's tag. Each
 * field is then filled from the record at the requested position, with blank text for missing
 * values.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.StatusNews;

import java.util.List;

public class BusStatusAdapter extends BaseAdapter {
	Context context=null;
	private List<StatusNews> statuses;
	private LayoutInflater inflater;
	
	public BusStatusAdapter(Context context, List<StatusNews> statuses) {
		this.statuses = statuses;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context=context;
	}

	@Override
	public int getCount() {
		return statuses.size();
	}

	@Override
	public Object getItem(int arg0) {
		return this.statuses.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	/**
	 * Reuses convertView when one is given. Otherwise it inflates the row layout and caches its
	 * three text views in a BusStatusHolder.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BusStatusHolder holder;

		// convertView为null的时候初始化convertView。
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.busstatus22, null);
			holder = new BusStatusHolder();
			

			try{
			holder.busNo = (TextView) convertView.findViewById(R.id.re_busno);
			holder.driver = (TextView) convertView.findViewById(R.id.re_driver);
			holder.dzDate = (TextView) convertView.findViewById(R.id.re_dzdate);
			}catch(Exception exception){}

			// The tag must be set here because the reuse branch casts it back to a
			// BusStatusHolder.
			convertView.setTag(holder);
		} else {
			holder = (BusStatusHolder) convertView.getTag();
		}

		// Each field shows blank when its value is null, empty or the literal text "null", so a
		// stored "null" never reaches the screen. The same three-way test repeats below for driver
		// and time.
		if(statuses.get(position).getCardID()!=null &&! statuses.get(position).getCardID().equals("")
				&& !statuses.get(position).getCardID().equals("null"))
		holder.busNo.setText(""+statuses.get(position).getCardID());
		else
			holder.busNo.setText("");
		if(statuses.get(position).getDriver()!=null && !statuses.get(position).getDriver().equals(""
				)&& !statuses.get(position).getDriver().equals("null"))
		holder.driver.setText(""+statuses.get(position).getDriver());
		else
			holder.driver.setText("");
		if(statuses.get(position).getActdateTime()!=null && !statuses.get(position).getActdateTime().equals("")
				&& !statuses.get(position).getActdateTime().equals("null"))
		holder.dzDate.setText(""+statuses.get(position).getActdateTime());
		else
			holder.dzDate.setText("");
		
		return convertView;
	}

}
