/*
 * Shows notice entries from a list of maps, each row with a new badge, a shortened title, a detail
 * line, a send time and hidden content kept on the holder. The badge state is set from newstatus
 * first, and the title is then cut shorter when the badge is showing. Rows are inflated once per
 * recycled slot and fully rebound on each call.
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

import java.util.List;
import java.util.Map;

public class RulesListAdapter extends BaseAdapter {
	Context context = null;
	private List<? extends Map<String, ?>> items;
	
	private LayoutInflater inflater;
	
	public RulesListAdapter(Context context,
			List<? extends Map<String, ?>> items) {
		this.items = items;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return this.items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RulesListHolder holder;
		// convertView为null的时候初始化convertView。
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.rules_list_item, null);

			holder = new RulesListHolder();

			holder.title = (TextView) convertView.findViewById(R.id.index_title);
			holder.detail = (TextView) convertView.findViewById(R.id.index_detail);
			holder.indicator = (ImageView) convertView.findViewById(R.id.iv_indicator);
			holder.isNew = (ImageView) convertView.findViewById(R.id.iv_isNew);
			holder.sendTime=(TextView) convertView.findViewById(R.id.sendtime3);

			convertView.setTag(holder);
		} else {
			holder = (RulesListHolder) convertView.getTag();
		}
		
		// newstatus "1" hides the badge and "0" shows it. Any other value leaves it visible,
		// making it visible again if a recycled view had it hidden. newstatus must be present,
		// since equals is called on it directly.
		if(items.get(position).get("newstatus").equals("1")){
			holder.isNew.setVisibility(View.GONE);
		}
		else if(items.get(position).get("newstatus").equals("0")){
			holder.isNew.setVisibility(View.VISIBLE);
		}
		else{
		if(holder.isNew.getVisibility()==View.GONE){
			holder.isNew.setVisibility(View.VISIBLE);
		}
		}
		// A title that is empty or the literal text "null" shows blank. newsTitle itself must be
		// non-null, because toString is called on it.
		if( this.items.get(position).get("newsTitle").toString()!=null && 
				! this.items.get(position).get("newsTitle").toString().equals("null") &&! this.items.get(position).get("newsTitle").toString().equals("")){
			// With the badge shown, titles longer than 10 characters are cut to 10 plus "...";
			// otherwise titles longer than 13 are cut to 13. A 12-character title thus becomes 10
			// characters and "..." with the badge, but stays whole without it.
			if(holder.isNew.getVisibility()==View.VISIBLE && this.items.get(position).get("newsTitle").toString().length()>10){
				holder.title.setText(this.items.get(position).get("newsTitle").toString().substring(0,10) + "...");
			}
			else if(this.items.get(position).get("newsTitle").toString().length()>13){
				holder.title.setText(this.items.get(position).get("newsTitle").toString().substring(0,13) + "...");
			}
			else
			holder.title.setText(this.items.get(position).get("newsTitle").toString());
		}
		else{
		holder.title.setText("");
		}
		
		
		
		// Concatenation with "" makes a missing newDetial or newsTime show as the text "null"
		// rather than throw.
		holder.detail.setText(""+this.items.get(position).get("newDetial"));
		holder.sendTime.setText(""+this.items.get(position).get("newsTime"));
		holder.content=(this.items.get(position).get("newsContent")==null) ? "" :this.items.get(position).get("newsContent").toString() ;
		

		return convertView;
	}


}
