package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * Opens the detail screen for the tapped rule, copying its row fields into intent extras.
 */
class RulesItemClickListener implements AdapterView.OnItemClickListener {
    final RulesListFragment fragment;

    RulesItemClickListener(RulesListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView paramAdapterView, View paramView, int position, long paramLong) {
        Map map = (Map) this.fragment.rulesData.get(position);
        Intent localIntent = new Intent();
        // Concatenating with "" turns a missing map key into the text "null" rather than a null
        // extra.
        localIntent.putExtra("rulesTitle", map.get("newsTitle") + "");
        localIntent.putExtra("rulesContent", map.get("newsContent") + "");
        localIntent.putExtra("rulesdatetime", map.get("newsTime") + "");
        localIntent.putExtra("faburen", map.get("faburen") + "");
        localIntent.putExtra("ID", map.get("id")+"");
        localIntent.setClass(this.fragment.activity, RulesDetailActivity.class);
        this.fragment.startActivity(localIntent);
    }
}
