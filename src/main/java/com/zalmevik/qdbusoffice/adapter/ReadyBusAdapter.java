/*
 * Shows ReadyBusInfo records as rows of ready_bus_list_item. getView creates a ReadyBusViewHolder
 * with four text views only for a fresh row and stores it as the view tag. On each call it fills
 * the name, leave time, leave station and arrive station from the record at that position.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.ReadyBusInfo;

public class ReadyBusAdapter extends BaseAdapter
{
  
  private LayoutInflater inflater;
  Context context = null;
  
  private java.util.List<ReadyBusInfo> items;
  
  public ReadyBusAdapter(Context context,
      java.util.List<ReadyBusInfo> items)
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
    // Row ids are plain positions.
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    ReadyBusViewHolder holder = null;        
    if (convertView == null)
    {
      // The row is inflated without a parent, so no parent layout params are attached.
      convertView = this.inflater.inflate(R.layout.ready_bus_list_item, null);
      holder = new ReadyBusViewHolder();      
      
      holder.busName = (TextView)convertView.findViewById(R.id.Busname);
      holder.leaveTime = (TextView) convertView.findViewById(R.id.LeaveTime);
      holder.leaveStation = (TextView) convertView.findViewById(R.id.LeaveStation);
      holder.arriveStation = (TextView) convertView.findViewById(R.id.ArriveStation);      
      
      convertView.setTag(holder);
    }
    else
    {
      // A recycled row already carries its holder, so no view lookups repeat here.
      holder = (ReadyBusViewHolder)convertView.getTag();        
    }
    
    // Each getter's result goes through toString(), so all four fields must be non-null for every
    // record.
    holder.busName.setText(this.items.get(position).getBusname().toString());
    holder.leaveTime.setText(this.items.get(position).getLeaveTime().toString());
    holder.leaveStation.setText(this.items.get(position).getLeaveStation().toString());
    holder.arriveStation.setText(this.items.get(position).getArriveStation().toString());
    
    return convertView;
  }
}
