/*
 * Caches a report row's six TextViews and detail button for CompleteBusAdapter.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.Button;
import android.widget.TextView;

/**
 * 行政公交报班列表 holder
 *
 */
class CompleteBusHolder {
	Button detailButton;
	TextView jbText;
	TextView pcText;
	TextView lcText;
	TextView jhText;
	TextView wcText;
	TextView ysText;
}
