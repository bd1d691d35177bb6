/*
 * Holds the five text views of one MileageSituationYueAdapter row.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class MileageSituationYueViewHolder
{
  TextView busName;
  TextView memos;
  TextView runDate;
  TextView mileage;
  TextView nonOperatingMileage;
}
