/*
 * Holds six text views, named cell1 to cell6, for one row.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class SpareTextViewHolder
{
  TextView cell1;
  TextView cell2;
  TextView cell3;
  TextView cell4;
  TextView cell5;
  TextView cell6;
}
