/*
 * Holds the four text views of one mileage row for reuse.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class MileageSituationViewHolder
{
  TextView billDate;
  TextView number;
  TextView busName;
  TextView totalSum;
}
