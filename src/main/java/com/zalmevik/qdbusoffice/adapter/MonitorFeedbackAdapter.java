/*
 * Shows a list of string-keyed maps as numbered rows of monitorfeedback_item. getView creates a
 * MonitorFeedbackViewHolder only for a fresh row and keeps it as the view tag. On each call it
 * writes the 1-based position, a shortened "mon_tvname" value and the "mon_time" value into that
 * holder.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.util.Map;

public class MonitorFeedbackAdapter extends BaseAdapter
{
  
  private LayoutInflater inflater;
  
  Context context = null;
  
  int index = 0;
  
  private java.util.List<? extends Map<String, ?>> items;
  
  public MonitorFeedbackAdapter(Context context,
      java.util.List<? extends Map<String, ?>> items)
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
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    MonitorFeedbackViewHolder holder = null;
    if (convertView == null)
    {
      convertView = this.inflater.inflate(R.layout.monitorfeedback_item, null);
      holder = new MonitorFeedbackViewHolder();
      holder.number = (TextView)convertView.findViewById(R.id.tv_number2);
      holder.name = (TextView)convertView.findViewById(R.id.mon_tvname);
      holder.time = (TextView)convertView.findViewById(R.id.mon_time);
      convertView.setTag(holder);
    }
    else
    {
      holder = (MonitorFeedbackViewHolder)convertView.getTag();
    }
    // Numbering is 1-based: position 0 shows "1".
    holder.number.setText(String.valueOf(position+1));
    // Names longer than 6 characters keep their first 6 followed by "......", e.g. an 8-char name
    // becomes 6 chars + "......". Names of 6 chars or fewer show in full.
    if (this.items.get(position).get("mon_tvname").toString().length()>6)
    {
      holder.name.setText(this.items.get(position).get("mon_tvname").toString().substring(0, 6)+"......");
    }
    else
    {
      holder.name.setText(this.items.get(position).get("mon_tvname")
          .toString());
    }
    // The time value is shown as-is; the key must be present because toString() is called on it.
    holder.time.setText(this.items.get(position).get("mon_time").toString());
    return convertView;
  }
  
}
