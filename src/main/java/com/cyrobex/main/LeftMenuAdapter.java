/*
 * Adapts a list of MenuInfo rows to a list or grid, using a layout resource chosen by the caller,
 * so both side menus share it. Each row shows the label, the key and an icon, and recycled rows
 * reuse their ViewHolder. The selection flag decides which icon and text colour are shown.
 */
package com.cyrobex.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;

import java.util.List;

/**
 * 
 * <p>Title: LeftMenuAdapter</p>
 * <p>Description: 应用图标显示适配器</p>
 */
public class LeftMenuAdapter extends BaseAdapter{
	private Context mContext;
	private List<MenuInfo> objList;
	private int mResource;
	private LayoutInflater mInflater;

	/**
	 * The list is kept by reference, so callers change MenuInfo selection in place and then call
	 * notifyDataSetChanged.
	 */
	public LeftMenuAdapter(Context context, List<MenuInfo> data,
			int resource) {
		mContext = context;
		objList = data;
		mResource = resource;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return objList.size();
	}

	@Override
	public Object getItem(int position) {
		return objList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, which the menus' click handlers compare against their list
		// index.
		return position;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			// The layout must contain views with ids key, text and icon; the holder is stored in
			// the tag so recycled rows skip these lookups.
			convertView = mInflater.inflate(mResource, parent, false);
			holder = new ViewHolder();
			holder.key = (TextView) convertView.findViewById(R.id.key); //关键字
			holder.text = (TextView) convertView.findViewById(R.id.text); //显示名称
			holder.icon = (ImageView) convertView.findViewById(R.id.icon); //显示图标
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MenuInfo tData = objList.get(position);
		holder.text.setText(tData.getName());
		holder.key.setText(String.valueOf(tData.getKey()));
		// Both branches set icon and colour, so a recycled view never keeps the previous row's
		// selected look.
		if(tData.isSelect()){
			holder.icon.setImageResource(tData.getSelectIconRes());
			holder.text.setTextColor(mContext.getResources().getColor(R.color.white));
		}else{
			holder.icon.setImageResource(tData.getIconRes());
			holder.text.setTextColor(mContext.getResources().getColor(R.color.menuselect));
		}

		return convertView;
	}

	/**
	 * 
	 * <p>Title: ViewHolder</p>
	 * <p>Description: 列表扩展类</p>
	 */
	static class ViewHolder {
		public TextView text; //显示名称
		public TextView key; //关键字
		public ImageView icon; //显示图标
	}

}
