/*
 * Caches one news row's views and body text across view recycling.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NewsListViewHolder
{
  TextView title;
  TextView detail;
  TextView time;
  ImageView newIcon;
  ImageView indicator;
  String content="";
}
