/*
 * Shows OnedayIncomeInfo records as rows of onedayincomesituationdetail_item, with ten text views
 * per row. getView builds a OneDayIncomeViewHolder only for a fresh row and stores it as the view
 * tag. Every call then refills all ten views from the record at that position. The two income
 * values pass through a shared two-decimal formatter, while counts, names and ids are shown as
 * given.
 */
package com.zalmevik.qdbusoffice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.model.OnedayIncomeInfo;

import java.text.DecimalFormat;

/**
 * 日收入
 */
public class OneDayIncomeAdapter extends BaseAdapter
{
  
  private LayoutInflater inflater;
  Context context = null;
  
  /**
   * The pattern "0.00" always gives two decimals and at least one integer digit, with
   * DecimalFormat's default HALF_EVEN rounding. For example, 5 becomes "5.00", 0.5 becomes "0.50"
   * and 3.456 becomes "3.46".
   */
  private DecimalFormat decimalFormat = new DecimalFormat("0.00");
  
  private java.util.List<OnedayIncomeInfo> items;
  
  public OneDayIncomeAdapter(Context context,
      java.util.List<OnedayIncomeInfo> items)
  {
    super();
    this.items = items;
    inflater = (LayoutInflater)context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.context = context;
  }
  
  @Override
  public int getCount()
  {
    return this.items.size();
  }
  
  @Override
  public Object getItem(int position)
  {
    return this.items.get(position);
  }
  
  @Override
  public long getItemId(int position)
  {
    // Row ids are plain positions.
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    
    OneDayIncomeViewHolder holder = null;
    if (convertView == null)
    {
      // The lookups below run only for a newly inflated row; a recycled row gets its holder back
      // from the tag.
      convertView = this.inflater.inflate(R.layout.onedayincomesituationdetail_item, null);
      holder = new OneDayIncomeViewHolder();
      holder.driverId = (TextView)convertView.findViewById(R.id.onedayincome_driverid);
      holder.busName = (TextView)convertView.findViewById(R.id.onedayincome_busname);
      holder.runDate = (TextView)convertView.findViewById(R.id.onedayincome_date);
      holder.generalIncome = (TextView)convertView.findViewById(R.id.onedayincome_putong);
      holder.generalTicketNum = (TextView)convertView.findViewById(R.id.onedayincome_ptyunliang);
      holder.icIncome = (TextView)convertView.findViewById(R.id.onedayincome_ICshouru);
      holder.icTicketNum = (TextView)convertView.findViewById(R.id.onedayincome_ICyunliang);
      holder.freeIcTicketNum = (TextView)convertView.findViewById(R.id.onedayincome_mfICyunliang);
      holder.attendant = (TextView)convertView.findViewById(R.id.onedayincome_chengwuyuan);
      holder.routeId=(TextView)convertView.findViewById(R.id.onedayincome_xianlu);
      convertView.setTag(holder);
    }
    else
    {
      holder = (OneDayIncomeViewHolder)convertView.getTag();
    }
    // Fields other than the two incomes are joined with "", so a null getter value shows as the
    // text "null".
    holder.busName.setText(items.get(position).getBusname()+"");
    holder.runDate.setText(items.get(position).getRundate()+"");
    // Both income columns use the same formatter, so they always line up at two decimals; the
    // ticket counts next to them are not formatted.
    holder.generalIncome.setText(decimalFormat.format(items.get(position).getGeneralIncome())+"");
    holder.generalTicketNum.setText(items.get(position).getGeneralTicketNum()+"");
    holder.icIncome.setText(decimalFormat.format(items.get(position).getIClIncome())+"");
    holder.icTicketNum.setText(items.get(position).getICTicketNum()+"");
    holder.freeIcTicketNum.setText(items.get(position).getFreeICTicketNum()+"");
    holder.driverId.setText(items.get(position).getDriverID()+"");
    holder.attendant.setText(items.get(position).getAttendant()+"");
    holder.routeId.setText(items.get(position).getRouteid()+"");
    
    return convertView;
  }
  
}
