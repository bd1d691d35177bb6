/*
 * Shows a list of string-keyed maps as rows of operatingdetail_item, eleven text fields per row.
 * getView inflates a row and caches all eleven TextViews in an OperatingDetailViewHolder only when
 * no recycled view is passed in. Every call then copies the matching "op_" map values into them.
 * Each key is paired with the view that has the same suffix. Adding a column therefore takes a
 * layout id, a holder field, a lookup and a setText line.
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

public class OperatingDetailAdapter extends BaseAdapter
{
    
    private LayoutInflater inflater;
    
    Context context = null;
    
    private java.util.List<? extends Map<String, ?>> items;    
    
    public OperatingDetailAdapter(Context context,java.util.List<? extends Map<String, ?>> items)
    {
        super();
        this.items = items;        
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Row ids are plain positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        OperatingDetailViewHolder holder = null;
        if (convertView == null)
        {
            // The row is inflated without a parent, so no parent layout params are attached.
            convertView = this.inflater.inflate(R.layout.operatingdetail_item, null);
            holder=new OperatingDetailViewHolder();
            holder.banci = (TextView) convertView.findViewById(R.id.op_banci);
            holder.chehao = (TextView) convertView.findViewById(R.id.op_chehao);
            holder.jiashiyuan = (TextView) convertView.findViewById(R.id.op_jiashiyuan);
            holder.licheng = (TextView) convertView.findViewById(R.id.op_licheng);
            holder.qidian = (TextView) convertView.findViewById(R.id.op_qidian);
            holder.zhongdian = (TextView) convertView.findViewById(R.id.op_zhongdian);
            holder.shangtime = (TextView) convertView.findViewById(R.id.op_shangtime);
            holder.xiatime = (TextView) convertView.findViewById(R.id.op_xiatime);
            holder.fatime = (TextView) convertView.findViewById(R.id.op_fatime);
            holder.daotime = (TextView) convertView.findViewById(R.id.op_daotime);
            holder.yingyun = (TextView) convertView.findViewById(R.id.op_yingyun);
            convertView.setTag(holder);
        } else
        {
            // A recycled row carries its holder in the tag, so the eleven lookups run once per row
            // view, not once per bind.
            holder = (OperatingDetailViewHolder) convertView.getTag();
        }
        // Every one of the eleven keys must map to a non-null value, since toString() is called on
        // each. A map missing any key throws while its row is bound.
        holder.banci.setText(items.get(position).get("op_banci").toString());
        holder.chehao.setText(items.get(position).get("op_chehao").toString());
        holder.jiashiyuan.setText(items.get(position).get("op_jiashiyuan").toString());
        holder.licheng.setText(items.get(position).get("op_licheng").toString());
        holder.qidian.setText(items.get(position).get("op_qidian").toString());
        holder.zhongdian.setText(items.get(position).get("op_zhongdian").toString());
        holder.shangtime.setText(items.get(position).get("op_shangtime").toString());
        holder.xiatime.setText(items.get(position).get("op_xiatime").toString());
        holder.fatime.setText(items.get(position).get("op_fatime").toString());
        holder.daotime.setText(items.get(position).get("op_daotime").toString());
        holder.yingyun.setText(items.get(position).get("op_yingyun").toString());      
        
        // The same view is returned for recycling, with every field overwritten, so no value from
        // a previous item remains.
        return convertView;
    }
}
