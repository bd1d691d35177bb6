/*
 * Backs a news list where each row's data is a string-keyed map. getView inflates news_list_item
 * only when no recycled row is given, and caches its five child views in a NewsListViewHolder kept
 * as the view tag. Every call then sets the new-icon visibility from "newstatus" first, because
 * that visibility sets the title's cut-off length. After that it fills title, time and a labelled
 * detail, and keeps the body text on the holder.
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

/**
 * 新闻
 *
 */
public class NewsListAdapter extends BaseAdapter
{
  
  private LayoutInflater inflater;
  
  Context context = null;
  
  private java.util.List<? extends Map<String, ?>> items;
  
  public NewsListAdapter(Context context,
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
    return position;
  }
  
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    NewsListViewHolder holder = null;
    if (convertView == null)
    {
      // The row is inflated without a parent, so no parent layout params are attached.
      convertView = this.inflater.inflate(R.layout.news_list_item, null);
      holder = new NewsListViewHolder();
      holder.title = (TextView)convertView.findViewById(R.id.index_title);
      holder.detail = (TextView)convertView.findViewById(R.id.index_detail);
      holder.time = (TextView)convertView.findViewById(R.id.sendtime);
      holder.indicator = (ImageView)convertView.findViewById(R.id.iv_indicator);
      holder.newIcon = (ImageView)convertView.findViewById(R.id.iv_new);
      convertView.setTag(holder);
    }
    else
    {
      holder = (NewsListViewHolder)convertView.getTag();
    }    
    // A status of "1" hides the icon and "0" shows it. Any other value restores a GONE icon to
    // visible, so a recycled row does not keep the state of the item it showed before.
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
    // A title that is empty or the text "null" shows as blank. Otherwise the cut-off is 10 chars
    // while the icon is visible and 13 while it is gone. For example, a 12-char title shows 10
    // chars + "..." beside the icon and in full without it.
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
    // Joining with "" shows a missing time as the text "null" instead of throwing.
    holder.time.setText(this.items.get(position).get("newsTime")+"");
    // A fixed label is prefixed to the "newDetial" value; a missing value shows as "null" after
    // the label.
    holder.detail.setText("发布人 :"+this.items.get(position).get("newDetial"));
    // The body text lives only on the holder; a missing key stores an empty string.
    holder.content=(this.items.get(position).get("newsContent")==null?"":this.items.get(position).get("newsContent").toString());
    return convertView;
  }  
}
