/*
 * Shows GetBusMarterialInfo records as numbered rows in a list widget. The list given to the
 * constructor backs getCount and getItem directly. getView inflates busmaterial_list_item only
 * when no row is recycled and keeps its views in a BusMaterialViewHolder attached as the tag, so
 * later calls skip the lookups. A row shows its 1-based position, the bus name and the total sum
 * behind fixed labels, and the bill date.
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
import com.zalmevik.qdbusoffice.model.GetBusMarterialInfo;

import java.util.List;

public class BusMaterialAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    Context context = null;
    private List<GetBusMarterialInfo> busMaterials;

    public BusMaterialAdapter(Context context, List<GetBusMarterialInfo> busMaterials) {
        this.busMaterials = busMaterials;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        BusMaterialViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.busmaterial_list_item, null);
            holder = new BusMaterialViewHolder();
            try {
                holder.number = (TextView) convertView.findViewById(R.id.tv_number);
                holder.busName = (TextView) convertView.findViewById(R.id.busName);
                holder.billDate = (TextView) convertView.findViewById(R.id.Billdate);
                holder.totalSum = (TextView) convertView.findViewById(R.id.Totalsum);
                holder.indicator = (ImageView) convertView .findViewById(R.id.iv_indicator);

            } catch (Exception e) {
            }
            convertView.setTag(holder);
        } else
            holder = (BusMaterialViewHolder) convertView.getTag();

        // The number is the position plus one, so the first row reads 1 and the tenth reads 10; it
        // follows list order, not any field of the record.
        holder.number.setText(String.valueOf(position + 1));
        holder.busName.setText("车辆:" + busMaterials.get(position).getBusname().toString());
        holder.billDate.setText(busMaterials.get(position).getBilldate().toString());
        // String concatenation turns the total sum into text whatever its type, unlike the bus
        // name and bill date above, which need non-null values for toString.
        holder.totalSum.setText("费用:" + busMaterials.get(position).getTotalsum());

        return convertView;
    }
}
