/*
 * Shows MileageSituationYueInfo records as rows of the mileagesituationdetail_item layout, one per
 * list position. getView inflates a row and wires a MileageSituationYueViewHolder only for a fresh
 * row, storing the holder as the view's tag. On every call it writes the record's driver name,
 * route id, non-operating mileage, run date and mileage into the holder's views.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.MileageSituationYueInfo;

public class MileageSituationYueAdapter extends BaseAdapter
{
  
  private LayoutInflater inflater;
  Context context = null;
  
  private java.util.List<MileageSituationYueInfo> items;
  
  public MileageSituationYueAdapter(Context context,
      java.util.List<MileageSituationYueInfo> items)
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
    // All rows report id 0.
    return 0;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    MileageSituationYueViewHolder holder = null;        
    if (convertView == null)
    {
      convertView = this.inflater.inflate(R.layout.mileagesituationdetail_item, null);
      holder = new MileageSituationYueViewHolder();
      try
      {
      holder.busName = (TextView)convertView.findViewById(R.id.busName);
      holder.memos = (TextView) convertView.findViewById(R.id.Memos);
      holder.runDate = (TextView) convertView.findViewById(R.id.Rundate);
      holder.mileage = (TextView) convertView.findViewById(R.id.Milenum);
      holder.nonOperatingMileage = (TextView) convertView.findViewById(R.id.feiyingyun);
      }
      catch (Exception ex)
      {        
      }
      convertView.setTag(holder);
    }
    else
    {
      holder = (MileageSituationYueViewHolder)convertView.getTag();        
    }
    holder.busName.setText(this.items.get(position).getDrivername().toString());
    // Route id and non-operating mileage are joined with "", so a null value shows as the text
    // "null".
    holder.memos.setText(this.items.get(position).getRouteid()+"");
    holder.nonOperatingMileage.setText(this.items.get(position).getUnRunMilenum()+"");
    
     // A run date that is null, the text "null" or empty shows as blank, so both a missing value
     // and its string form are hidden. Any other value is shown as given.
     if(this.items.get(position).getRundate()==null||this.items.get(position).getRundate().equals("null")||("").equals(this.items.get(position).getRundate()))
     {
       holder.runDate.setText("");
     }
     else
     {
       holder.runDate.setText(this.items.get(position).getRundate().toString());
     }
    // Mileage is shown with no formatting, and a null value appears as "null".
    holder.mileage.setText(this.items.get(position).getMilenum()+"");
    return convertView;
  }
}
