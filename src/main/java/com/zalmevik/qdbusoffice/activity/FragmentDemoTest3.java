/*
 * Fragment that lists meal-subsidy records for a date range, which defaults to the current month
 * from day 01 to its last day. The first time it is visible and shown to the user,
 * querySubsidyRecords clears the old rows and sends a GET request whose reply is handled by
 * MealsubsidsResponseListener, built with this fragment. addSubsidyRow draws one record as a
 * two-cell row with time-and-canteen and amount, places a divider under it, and keeps both views
 * so the next query can remove them. Date taps and end-date edits are handled by separate listener
 * classes.
 */
package com.zalmevik.qdbusoffice.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;
import com.zalmevik.qdbusoffice.model.MealsubsidsInfo;
import com.zalmevik.qdbusoffice.util.DensityUtil;
import com.zalmevik.qdbusoffice.view.MyDialogFragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FragmentDemoTest3 extends Fragment {
	
	LinearLayout recordContainer;
	TextView startTimeView;
	TextView endTimeView;
	ProgressDialog progressDialog;
	MyDialogFragment dialog;
	private MyApplication app;
	/**
	 * Emptied at the start of each query when it holds anything.
	 */
	List<MealsubsidsInfo> records = new ArrayList<MealsubsidsInfo>();

	/**记录容器水平线性布局对象*/
	private LinearLayout rowLayout;
	/**格式化金额的小数点保留规则*/
	DecimalFormat moneyFormat = new DecimalFormat("0.00");
	
	
	/**
	 * After the first automatic query this stays true, so later hints do not query again.
	 */
	private boolean loaded = false;
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		
		// If the hint arrives before the fragment is visible, nothing happens and loaded stays
		// false.
		if(isVisible()&&isVisibleToUser&&!loaded){
			querySubsidyRecords();
			loaded = true;
		}
		super.setUserVisibleHint(isVisibleToUser);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.butiehistory, container,false);
		app = (MyApplication)getActivity().getApplicationContext();
		
		
		recordContainer = (LinearLayout) view.findViewById(R.id.lili2);
		startTimeView = (TextView) view.findViewById(R.id.txt_butiestart_time);
		endTimeView = (TextView) view.findViewById(R.id.txt_butieend_time);
		
		Date date = new Date();
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
		String[] arr = currentDate.split("-");
		// Day 01 of the current month, taken from today's yyyy-MM-dd parts.
		String startTime = arr[0]+"-"+arr[1]+"-01";
		// Holds the last day of the current month, despite the name, and becomes the default end
		// date.
		Date monthStart = getLastDayOfMonth(new Date());
		String monthEnd = new SimpleDateFormat("yyyy-MM-dd").format(monthStart);
		startTimeView.setText(startTime);
		endTimeView.setText(monthEnd);
		
		bindListeners();
		
		return view;
	}
	
	private void bindListeners(){
		startTimeView.setOnClickListener(new FragmentDemoTest3StartDateClickListener(this));
		
		endTimeView.setOnClickListener(new FragmentDemoTest3EndDateClickListener(this));
		// Only edits to the end date are watched.
		endTimeView.addTextChangedListener(new FragmentDemoTest3DateRangeWatcher(this));
	}
	
	/**
	 * Sets the day to the month's actual maximum from getActualMaximum, so April gives 30; the
	 * time of day is kept.
	 */
	public Date getLastDayOfMonth(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		
		int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		
		cal.set(Calendar.DAY_OF_MONTH, maxDay);
		
		return cal.getTime();
	}
	
	List<LinearLayout> rowViews = new ArrayList<LinearLayout>();
	List<View> dividerViews = new ArrayList<View>();
	/**空间分隔线视图*/
	private View emptyDivider = null;
	
	
	final void addSubsidyRow(LinearLayout linearLayout, int index,List<MealsubsidsInfo> records) {
		rowLayout = new LinearLayout(getActivity());
		// The row id equals the record index.
		rowLayout.setId(index);
		
		/**每个记录水平布局的布局参数*/
		LayoutParams mainLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		/**每个项目视图的分隔线参数*/
		LayoutParams lineParams = new LayoutParams(1,
				LayoutParams.MATCH_PARENT);
		/**记录之间分隔线的参数*/
		LayoutParams emptyLineParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getActivity(), 1.0f));
		/**各个分栏视图的参数*/
		LayoutParams idTextParams = new LayoutParams(0, DensityUtil.dip2px(getActivity(), 60.0f), 1);
		/**每个记录项目视图边界参数*/
		idTextParams.setMargins(1, 0, 1, 1);
		/**分隔线的位置参数*/
		lineParams.gravity = Gravity.CENTER_HORIZONTAL;
		// Both cells share idTextParams with weight 1 and width 0, so each takes half of the row's
		// width left after the one-pixel lines.
		lineParams.gravity = Gravity.CENTER_HORIZONTAL;
		/**水平线性布局的边距*/
		mainLayoutParams.setMargins(0, 0, 0, 0);
		/**设置每个记录区域水平线性布局对应的位置参数*/
		rowLayout.setLayoutParams(mainLayoutParams);
		/**设置每个记录区域水平线性布局对应的重心属性*/
		rowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		/**设置每个记录区域首次竖线*/
		View lineView = new View(getActivity());
		lineView.setBackgroundColor(getResources().getColor(R.color.viewcolor));
		rowLayout.addView(lineView,lineParams);
		/**时间和餐厅名称视图*/
		TextView idTextView = new TextView(getActivity());
		// index must be within records. The cell holds the time and canteen name on two lines.
		idTextView.setText(records.get(index).getActTime()+"\n"+records.get(index).getCanteenName());
		// Centred only horizontally, so the two text lines sit at the top of the cell.
		idTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		idTextView.setTextSize(16f);
		idTextView.setBackgroundColor(Color.WHITE);
		rowLayout.addView(idTextView,idTextParams);
		/**时间和餐厅名称视图右边的竖线*/
		View viewLine = new View(getActivity());
		viewLine.setBackgroundColor(getResources().getColor(R.color.viewcolor2));
		rowLayout.addView(viewLine,lineParams);
		
		/**金额*/
		TextView roomTextView = new TextView(getActivity());
		// The amount is printed with two decimals, so 4 shows as "4.00".
		roomTextView.setText(""+moneyFormat.format(records.get(index).getMoney()));
		roomTextView.setGravity(Gravity.CENTER);
		roomTextView.setBackgroundColor(Color.WHITE);
		roomTextView.setTextSize(16f);
		rowLayout.addView(roomTextView,idTextParams);
		View viewLine3 = new View(getActivity());
		viewLine3.setBackgroundColor(getResources().getColor(R.color.viewcolor));
		rowLayout.addView(viewLine3,lineParams);
		
		/**添加水平布局到空间容器中*/
		linearLayout.addView(rowLayout);
		// Kept so querySubsidyRecords can remove this row before the next results are drawn.
		rowViews.add(rowLayout);
		
		/**在水平布局下方添加分隔线，用以分隔记录*/
		emptyDivider = new View(getActivity());
		// Reassigned for every row; querySubsidyRecords only checks that it is non-null before
		// removing the tracked dividers.
		emptyDivider.setBackgroundColor(getResources().getColor(R.color.viewcolor));
		linearLayout.addView(emptyDivider, emptyLineParams);
		dividerViews.add(emptyDivider);
	}
	
	
	final void querySubsidyRecords(){
		// The size check only skips clearing a list that is already empty, so the outcome is the
		// same as clearing it every time.
		if(records!=null&&records.size()>0){
			records.clear();
		}
		
		if(rowViews!=null&&rowViews.size()>0){
			for(int i=0;i<rowViews.size();++i){
				recordContainer.removeView(rowViews.get(i));
			}
		}
		if(emptyDivider!=null){
			System.out.println("进来view5了");
			for(int i=0;i<dividerViews.size();i++){
				recordContainer.removeView(dividerViews.get(i));
			}
			
		}
		 
		// The progress dialog is stored so it can be dismissed outside this method.
		progressDialog = ProgressDialog.show(getActivity(), "提示", "查询中,请稍后...");
		// The employee id comes from app.direction and the range from the trimmed start and end
		// texts.
		String urlStr = "http://203.0.113.94:1001/OfficeServiceQ/Query_MealsubsidsInfo/?EmpID="+app.direction+"&starttime="+startTimeView.getText().toString().trim()+"&endtime="+endTimeView.getText().toString().trim();
		System.out.println("就餐--补贴记录---发送的请求地址是:::"+urlStr);
		final AbHttpUtil httpUtil = AbHttpUtil.getInstance(getActivity());
		// MealsubsidsResponseListener is given this fragment and handles the reply.
		httpUtil.get(urlStr, new MealsubsidsResponseListener(this));
	}
	
}
