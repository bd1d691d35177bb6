/*
 * Backs a list of notice rows, where each row's data is a string-keyed map. getView inflates
 * index_page_list_item only when no recycled row is passed in. It caches the row's four child
 * views in an IndexPageViewHolder stored as the view tag, then fills them from the map at that
 * position on every call. The "newstatus" value sets the new-icon visibility first, and that
 * visibility then decides how long the title may be before it is cut.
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

import java.util.Map;

public class IndexPageAdapter extends BaseAdapter
{
  
  /**
   * Obtained once from the constructor's context and reused for every row this adapter inflates.
   */
  private LayoutInflater inflater;
  
  Context context = null;
  
  private java.util.List<? extends Map<String, ?>> items;
  
  public IndexPageAdapter(Context context,
      java.util.List<? extends Map<String, ?>> items)
  {
    super();
    this.items = items;
    this.inflater = (LayoutInflater)context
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
    // Row ids are plain positions, so an id shifts whenever items are inserted or removed before
    // it.
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    IndexPageViewHolder holder = null;
    if (convertView == null)
    {
      // The row is inflated without a parent, so no parent layout params are attached to it.
      convertView = this.inflater.inflate(R.layout.index_page_list_item, null);
      holder = new IndexPageViewHolder();
      holder.title = (TextView)convertView.findViewById(R.id.index_title);
      holder.detail = (TextView)convertView.findViewById(R.id.index_detail);
      holder.newIcon = (ImageView)convertView.findViewById(R.id.iv_isNew2);
      holder.sendTime = (TextView)convertView.findViewById(R.id.sendtime2);
      convertView.setTag(holder);
    }
    else
    {
      holder = (IndexPageViewHolder)convertView.getTag();
    }    
    // A status of "1" hides the icon and "0" shows it. Any other value makes a GONE icon visible
    // again, so a recycled row hidden for an earlier "1" item does not carry that over.
    if(this.items.get(position).get("newstatus").equals("1"))
    {
      holder.newIcon.setVisibility(View.GONE);
    }
    else if(this.items.get(position).get("newstatus").equals("0"))
    {   
      holder.newIcon.setVisibility(View.VISIBLE);
    }
    else
    {
      if(holder.newIcon.getVisibility()==View.GONE)
      {
        holder.newIcon.setVisibility(View.VISIBLE);
      }     
    }
    // A title that is the text "null" or empty shows as blank. Otherwise, with the icon visible a
    // title over 10 chars keeps its first 10 plus "...", e.g. 12 chars becomes 10 + "...". With
    // the icon gone the limit is 13.
    if(this.items.get(position).get("newsTitle").toString()==null||this.items.get(position).get("newsTitle").toString().equals("null")||this.items.get(position).get("newsTitle").toString().equals(""))
    {
      holder.title.setText("");
    }
    else
    {
      if(holder.newIcon.getVisibility()==View.VISIBLE&&this.items.get(position).get("newsTitle").toString().length()>10)
      {
        holder.title.setText(this.items.get(position).get("newsTitle").toString().substring(0, 10)+"...");
      }
      else if(this.items.get(position).get("newsTitle").toString().length()>13)
      {
        holder.title.setText(this.items.get(position).get("newsTitle").toString().substring(0, 13)+"...");
      }
      else
      {
        holder.title.setText(this.items.get(position).get("newsTitle").toString());
      }
      
    }    
    // Detail and send time are shown as-is, with no empty or length check, and each goes through
    // toString().
    holder.detail.setText(this.items.get(position).get("newDetial").toString());
    holder.sendTime.setText(this.items.get(position).get("newsTime").toString());    
    // The body text is kept only on the holder, not in any view; a missing key stores an empty
    // string.
    holder.content=(this.items.get(position).get("newsContent")==null?"":this.items.get(position).get("newsContent").toString());
    return convertView;
  }
}
