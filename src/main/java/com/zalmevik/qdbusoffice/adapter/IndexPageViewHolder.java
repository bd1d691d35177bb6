/*
 * Caches one notice row's child views and body text across view recycling.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class IndexPageViewHolder
{
  TextView title;
  TextView detail;
  TextView sendTime;
  ImageView newIcon;
  String content="";
}
