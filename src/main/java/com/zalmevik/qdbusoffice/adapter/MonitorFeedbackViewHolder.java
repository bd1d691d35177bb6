/*
 * Holds the number, name and time views of one row.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class MonitorFeedbackViewHolder
{
  TextView number;
  TextView name;
  TextView time;
}
