/*
 * Shows a list of MileageSituationInfo records as numbered rows of the busmaterial_list_item
 * layout. getView inflates a row only when none is recycled. It keeps the row's four text views in
 * a MileageSituationViewHolder set as the view tag, then fills them from the record at that
 * position on every call.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.MileageSituationInfo;

public class MileageSituationAdapter extends BaseAdapter
{
  
  private LayoutInflater inflater;
  Context context = null;
  
  private java.util.List<MileageSituationInfo> items;
  
  public MileageSituationAdapter(Context context,
      java.util.List<MileageSituationInfo> items)
  {
    super();
    this.items = items;
    inflater = (LayoutInflater)context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.context = context;
  }
  
  @Override
  public int getCount()
  {
    return this.items.size();
  }
  
  @Override
  public Object getItem(int position)
  {
    return this.items.get(position);
  }
  
  @Override
  public long getItemId(int position)
  {
    // Every row reports id 0, so ids cannot tell rows apart.
    return 0;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    MileageSituationViewHolder holder = null;        
    if (convertView == null)
    {
      convertView = this.inflater.inflate(R.layout.busmaterial_list_item, null);
      holder = new MileageSituationViewHolder();
      try
      {
      holder.number = (TextView)convertView.findViewById(R.id.tv_number);
      holder.busName = (TextView) convertView.findViewById(R.id.busName);
      holder.billDate = (TextView) convertView.findViewById(R.id.Billdate);
      holder.totalSum = (TextView) convertView.findViewById(R.id.Totalsum);
      }
      catch (Exception ex)
      {        
      }
      convertView.setTag(holder);
    }
    else
    {
      holder = (MileageSituationViewHolder)convertView.getTag();        
    }
    // The number column is the 1-based position, so position 0 shows "1" and position 4 shows "5".
    holder.number.setText(String.valueOf(position+1)); 
    // Appending "" turns a null getter result into the text "null" instead of throwing.
    holder.busName.setText(this.items.get(position).getDrivername()+"");
    holder.billDate.setText(this.items.get(position).getRundate()+"");
    // The mileage follows a fixed label prefix in the same text, so one view shows both label and
    // value.
    holder.totalSum.setText("里程(公里):"+this.items.get(position).getMilenum());
    return convertView;
  }
}
