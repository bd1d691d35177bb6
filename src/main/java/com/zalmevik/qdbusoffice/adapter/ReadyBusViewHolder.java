/*
 * Holds the four text views of one ReadyBusAdapter row.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

class ReadyBusViewHolder
{
  TextView busName;
  TextView leaveTime;
  TextView leaveStation;
  TextView arriveStation;
}
