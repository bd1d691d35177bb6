/*
 * Caches the views of one incomesituation_item row so that IncomeSituationAdapter can refill a
 * recycled row without looking them up again.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class IncomeSituationViewHolder {
	TextView number;
	TextView busName;
	TextView icTotalIncome;
	TextView cashTotalIncome;
	TextView operateDate;
	ImageView indicator;

}
