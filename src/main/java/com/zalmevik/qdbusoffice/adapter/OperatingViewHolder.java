/*
 * Holds the six column views that OperatingAdapter fills for each row.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class OperatingViewHolder
{
  TextView jb;
  TextView pc;
  TextView lc;
  TextView jh;
  TextView wc;
  TextView ys;
}
