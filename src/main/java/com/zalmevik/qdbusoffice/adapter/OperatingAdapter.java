/*
 * Shows a list of string-keyed maps as rows of operating_item, six text columns per row. getView
 * inflates and caches an OperatingViewHolder only when no recycled row is given. On every call it
 * copies the six "op_" values into the holder and attaches a fresh OperatingItemClickListener,
 * built from this adapter and the position, to the row's ll_item view.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.util.List;
import java.util.Map;

public class OperatingAdapter extends BaseAdapter
{
  Context context = null;
  String text = "";
  String selection = "";
  private LayoutInflater inflater;
  List<? extends Map<String, ?>> items;
  List<String[]> rowData;
  List<String[]> extraRowData;
  
  public OperatingAdapter(Context context,
      java.util.List<? extends Map<String, ?>> items, String selection)
  {
    super();
    this.items = items;
    inflater = (LayoutInflater)context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.context = context;
    this.selection = selection;
  }
  
  @Override
  public int getCount()
  {
    return items.size();
  }
  
  @Override
  public Object getItem(int position)
  {
    return items.get(position);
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
    OperatingViewHolder holder = null;
    if (convertView == null)
    {
      // The row is inflated without a parent, so no parent layout params are attached.
      convertView = this.inflater.inflate(R.layout.operating_item, null);
      holder = new OperatingViewHolder();
      holder.jb = (TextView)convertView.findViewById(R.id.op_jb);
      holder.pc = (TextView)convertView.findViewById(R.id.op_pc);
      holder.lc = (TextView)convertView.findViewById(R.id.op_lc);
      holder.jh = (TextView)convertView.findViewById(R.id.op_jh);
      holder.wc = (TextView)convertView.findViewById(R.id.op_wc);
      holder.ys = (TextView)convertView.findViewById(R.id.op_ys);
      
      // This runs only for freshly inflated rows. An empty "op_jb" value never matches.
      // The check only logs when the last character is 路.
      String are = items.get(position).get("op_jb").toString();
      if (are.endsWith("路"))
      {
        System.out.println("等于路了");
      }
      convertView.setTag(holder);
    }
    else
    {
      holder = (OperatingViewHolder)convertView.getTag();
    }   
    // Each of the six keys must be present with a non-null value, since toString() is called on
    // every one.
    holder.jb.setText(items.get(position).get("op_jb").toString());
    holder.pc.setText(items.get(position).get("op_pc").toString());
    holder.lc.setText(items.get(position).get("op_lc").toString());
    holder.jh.setText(items.get(position).get("op_jh").toString());
    holder.wc.setText(items.get(position).get("op_wc").toString());
    holder.ys.setText(items.get(position).get("op_ys").toString());

    
    // The listener is replaced on every bind, so a recycled row reports its current position
    // rather than the one it was first built for.
    convertView.findViewById(R.id.ll_item)
        .setOnClickListener(new OperatingItemClickListener(this, position));    
    return convertView;
  }
}
