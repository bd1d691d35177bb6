/*
 * Opens RulesDetailActivity for a tapped row, copying fields of that row's map in the fragment's
 * rulesData into intent extras.
 */
package com.zalmevik.qdbusoffice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class RulesItemClickListener implements AdapterView.OnItemClickListener {
    final RulesListFragment fragment;

    RulesItemClickListener(RulesListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes rulesData directly, so the list must line up one to one with the rows
        // shown.
        Map map = (Map) this.fragment.rulesData.get(position);
        Intent intent = new Intent();
        // Each value is joined with "" so a missing key becomes the text "null" rather than a null
        // extra.
        intent.putExtra("rulesTitle", map.get("newsTitle") + "");
        intent.putExtra("rulesContent", map.get("newsContent") + "");
        intent.putExtra("rulesdatetime", map.get("newsTime") + "");
        intent.putExtra("faburen", map.get("faburen") + "");
        intent.putExtra("ID", map.get("id")+"");
        intent.setClass(this.fragment.activity, RulesDetailActivity.class);
        this.fragment.startActivity(intent);
    }
}
