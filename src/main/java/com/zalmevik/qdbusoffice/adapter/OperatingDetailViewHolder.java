/*
 * Eleven package-private TextView fields for one operating row. There is no logic, and fields
 * default to null.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.widget.TextView;

/**
 * 运营明细一行的十一个文本控件
 */
class OperatingDetailViewHolder
{
  TextView banci;
  TextView chehao;
  TextView jiashiyuan;
  TextView licheng;
  TextView qidian;
  TextView zhongdian;
  TextView shangtime;
  TextView xiatime;
  TextView fatime;
  TextView daotime;
  TextView yingyun;
}
