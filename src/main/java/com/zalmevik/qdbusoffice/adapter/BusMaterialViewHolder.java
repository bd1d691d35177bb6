/*
 * Holds the views of one busmaterial_list_item row so that BusMaterialAdapter can reuse them
 * through the row tag.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class BusMaterialViewHolder {
    TextView number;
    TextView busName;
    TextView billDate;
    ImageView indicator;
    TextView totalSum;
}
