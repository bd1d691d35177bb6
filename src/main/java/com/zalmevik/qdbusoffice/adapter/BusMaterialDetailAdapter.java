/*
 * Lists GetBusMarterialInfo records with their detail fields, one row per record. The constructor
 * keeps the list and a LayoutInflater, and getCount and getItem read that list. getView builds a
 * getbusmaterialdetail_item row only when no recycled view is offered and caches its eleven text
 * views in a BusMaterialDetailViewHolder set as the row tag. On every call, whether the row is
 * recycled or new, all eleven views are overwritten from the record at the position, so no text
 * from an earlier record remains.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.GetBusMarterialInfo;

import java.util.List;

public class BusMaterialDetailAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	Context context = null;
	private List<GetBusMarterialInfo> busMaterials;

	public BusMaterialDetailAdapter(Context context,
			List<GetBusMarterialInfo> busMaterials) {
		this.busMaterials = busMaterials;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		return busMaterials.size();
	}

	@Override
	public Object getItem(int position) {
		return busMaterials.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BusMaterialDetailViewHolder holder;
		// Lookups happen only for a freshly inflated row; a recycled row brings its holder back
		// through the tag, which is why the tag is set before the view is returned.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.getbusmaterialdetail_item,
					null);
			holder = new BusMaterialDetailViewHolder();
			try {
				holder.busName = (TextView) convertView
						.findViewById(R.id.busName);
				holder.orderNo = (TextView) convertView
						.findViewById(R.id.tv_orderNO);
				holder.billDate = (TextView) convertView
						.findViewById(R.id.Billdate);
				holder.totalSum = (TextView) convertView
						.findViewById(R.id.Totalsum);
				holder.count = (TextView) convertView.findViewById(R.id.Count); 
				holder.materialName = (TextView) convertView
						.findViewById(R.id.Materialname);
				holder.empName = (TextView) convertView.findViewById(R.id.Empname);
				holder.warehouseName = (TextView) convertView
						.findViewById(R.id.Warehousename);
				holder.supplierName = (TextView) convertView
						.findViewById(R.id.Suppliername);
				holder.jobType = (TextView) convertView
						.findViewById(R.id.Jobtype);
				holder.price = (TextView) convertView.findViewById(R.id.Price); 
			} catch (Exception e) {
			}
			convertView.setTag(holder);
		} else
			holder = (BusMaterialDetailViewHolder) convertView.getTag();
 
		// Text fields go through toString and need non-null values, while total sum, count and
		// price are concatenated with an empty string. That concatenation turns numbers into text
		// and prints a null object as null.
		holder.busName.setText(busMaterials.get(position).getBusname().toString());
		holder.orderNo.setText(busMaterials.get(position).getOrderno().toString());
		holder.billDate.setText(busMaterials.get(position).getBilldate().toString());
		holder.totalSum.setText(busMaterials.get(position).getTotalsum()+"");
		holder.count.setText(busMaterials.get(position).getCount()+"");
		holder.materialName.setText(busMaterials.get(position).getMaterialname().toString());
		holder.empName.setText(busMaterials.get(position).getEmpname().toString());
		holder.warehouseName.setText(busMaterials.get(position).getWarehousename().toString());
		holder.supplierName.setText(busMaterials.get(position).getSuppliername().toString());
		holder.jobType.setText(busMaterials.get(position).getJobtype().toString());
		holder.price.setText(busMaterials.get(position).getPrice()+"");

		return convertView;
	}

}
