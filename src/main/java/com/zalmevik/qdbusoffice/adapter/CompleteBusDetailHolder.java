/*
 * Eleven package-private TextView fields for one trip row, with no methods. The same field set
 * appears in OperatingDetailViewHolder.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

/**
 * 行政公交班次明细 holder
 *
 */
class CompleteBusDetailHolder {
	TextView banciText;
	TextView chehaoText;
	TextView jiashiyuanText;
	TextView lichengText;
	TextView qidianText;
	TextView zhongdianText;
	TextView shangtimeText;
	TextView xiatimeText;
	TextView fatimeText;
	TextView daotimeText;
	TextView yingyunText;
}
