/*
 * Draws one bar chart per tab for a single real-time figure, with one bar per organisation.
 * newInstance stores the figure index, 0 to 4, in the arguments. onCreateView reads that index,
 * takes each record's value through value(), and builds one series and one renderer for
 * ChartFactory. The records come straight from RealTimeStatisDao while the view is being created.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ab.view.chart.BarChart;
import com.ab.view.chart.CategorySeries;
import com.ab.view.chart.ChartFactory;
import com.ab.view.chart.XYMultipleSeriesDataset;
import com.ab.view.chart.XYMultipleSeriesRenderer;
import com.ab.view.chart.XYSeriesRenderer;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.dao.RealTimeStatisDao;
import com.zalmevik.qdbusoffice.model.RealTimeStatis;

import java.util.List;

/**
 * 实时统计的一个标签页：按单位画出一项指标的柱状图（配车、里程、计划车次数、完成车次数、营收）
 */
public class RealTimeStatisChartFragment extends Fragment {
	/** 指标的序号，0到4，对应FIGURES */
	static final String ARG_FIGURE = "figure";
	/**
	 * Indexed by the figure number and used for the series name, the chart title and the Y-axis
	 * title.
	 */
	static final String[] FIGURES = { "配车", "里程", "计划车次数", "完成车次数", "营收" };

	private RealTimeStatisDao dataDao = new RealTimeStatisDao();

	/**
	 * The framework recreates fragments through this empty constructor, which is why the figure is
	 * passed in the arguments and not as a constructor parameter.
	 */
	public RealTimeStatisChartFragment() {
	}

	public static RealTimeStatisChartFragment newInstance(int figure) {
		RealTimeStatisChartFragment fragment = new RealTimeStatisChartFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_FIGURE, figure);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Indexes 0 to 3 pick bus number, mile, shift number and finish number; any other index,
	 * including 4, falls to revenue.
	 */
	private static double value(RealTimeStatis statis, int figure) {
		switch (figure) {
		case 0:
			return statis.getBusNum();
		case 1:
			return statis.getMile();
		case 2:
			return statis.getShiftNum();
		case 3:
			return statis.getFinishNum();
		default:
			return statis.getRevenue();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.realtimestatis_chart, container, false);
		LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.chart_layout);
		// Without arguments the chart shows figure 0.
		int figure = getArguments() == null ? 0 : getArguments().getInt(ARG_FIGURE);
		List<RealTimeStatis> statisList = dataDao.getRealTimeStatis();

		// 一组数据：每个单位一根柱子，标注为单位名称
		CategorySeries series = new CategorySeries(FIGURES[figure]);
		// max starts at 0, so an empty list or all-zero values give a Y-axis top of 0 as well.
		double max = 0;
		for (int i = 0; i < statisList.size(); i++) {
			double v = value(statisList.get(i), figure);
			series.add(v, 0, statisList.get(i).getOrgName());
			max = Math.max(max, v);
		}
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		dataset.addSeries(series.toXYSeries());

		XYSeriesRenderer r = new XYSeriesRenderer();
		r.setColor(Color.rgb(51, 181, 229));
		r.setChartValuesTextSize(16.0f);
		r.setDisplayChartValues(true);
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		renderer.addSeriesRenderer(r);
		renderer.setChartTitle(FIGURES[figure]);
		renderer.setXTitle("单位");
		renderer.setYTitle(FIGURES[figure]);
		// Leaves half a unit on either side of bars placed at 1 to n; for example, 3 organisations
		// give an X range of 0.5 to 3.5.
		renderer.setXAxisMin(0.5);
		renderer.setXAxisMax(statisList.size() + 0.5);
		renderer.setYAxisMin(0);
		// 留出柱顶数值的位置
		renderer.setYAxisMax(max * 1.2);
		// One X label per organisation.
		renderer.setXLabels(statisList.size());
		renderer.setYLabels(10);
		renderer.setXLabelsAlign(Paint.Align.CENTER);
		renderer.setYLabelsAlign(Paint.Align.LEFT);
		renderer.setBarSpacing(0.5);
		renderer.setShowGrid(true);
		layout.addView(ChartFactory.getBarChartView(getActivity(), dataset, renderer,
				BarChart.Type.DEFAULT));
		return rootView;
	}
}
