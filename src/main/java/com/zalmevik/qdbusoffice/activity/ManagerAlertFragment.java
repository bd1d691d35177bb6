/*
 * Builds a fixed two-series bar chart and puts it into the chart01 container. The data comes in
 * parallel structures: titles, values, per-point colors and per-point labels. Index i across the
 * lists forms series i, and index k within each array forms one point. A single
 * XYMultipleSeriesRenderer holds the per-series styles, axis ranges, label, zoom, scale-marker and
 * limit-line settings. ChartFactory then combines it with the dataset into a view.
 */
package com.zalmevik.qdbusoffice.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ab.view.chart.BarChart;
import com.ab.view.chart.CategorySeries;
import com.ab.view.chart.ChartFactory;
import com.ab.view.chart.PointStyle;
import com.ab.view.chart.XYMultipleSeriesDataset;
import com.ab.view.chart.XYMultipleSeriesRenderer;
import com.ab.view.chart.XYSeriesRenderer;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.app.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 在此实例中，想创建的图是一个两组数据的图， 为了填充这组数据的颜色，在双数组的情况下，颜色也就必须是双数组，因此创建一个颜色组
 * 数组，来作为构建图所需数据集的一部分。更进一步，为了添加标注，首先必须在构建数据集，创建标注的点，因此要创建一个String数组，用来填充标注。
 * 同样的，因为要双组数据，所以数组内部一定要至少包含两组，一组用来填充第一组数据标记，剩下的一组填充第二组数据标记。
 * 
 * 从以上分析来看，我们得到4个原始数据： 数值数组
 * 颜色数组（双数组，和数值数组一一对应，区分每一个点所展现的颜色） 标注数组
 * （双数组，和数值数组一一对应，区分每一个点所展现的标注，便于对单个数据进行标注，而不是统一所有点） 各组数据名称
 */
public class ManagerAlertFragment extends Fragment {
	private MyApplication app;
	private View rootView = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = inflater.inflate(R.layout.alert_chart, container, false);
		app = (MyApplication) getActivity().getApplication();
		
		

		LinearLayout layout = (LinearLayout) rootView
				.findViewById(R.id.chart01);

		String[] titles = new String[] { "第一组", "第二组" };

		// Each value array has 7 entries and sets the inner loop count, so each matching color and
		// label array needs at least 7 entries, or series.add throws
		// ArrayIndexOutOfBoundsException.
		List<double[]> values = new ArrayList<double[]>();

		List<int[]> colors = new ArrayList<int[]>();

		List<String[]> set = new ArrayList<String[]>();

		// 第一组值数组
		values.add(new double[] { 14230, 0, 0, 0, 15900, 17200, 12030 });
		// 第二组值数组
		values.add(new double[] { 5230, 0, 0, 0, 7900, 9200, 13030 });

		// 颜色数组，0表示没有颜色
		colors.add(new int[] { Color.RED, 0, 0, 0, 0, 0, 0 });

		// Non-zero entries sit only at positions 2 and 4 of the second series, so only those
		// points get their own color.
		colors.add(new int[] { 0, 0, Color.BLUE, 0, Color.GREEN, 0, 0 });
		// 标注数组
		set.add(new String[] { "红色", "点2", "点3", "点4", "", "点6", "" });
		set.add(new String[] { "没有颜色", "没有颜色", "蓝色的点\n第二行的文字\n第三行的文字", "没有颜色\n第二行的文字\n第三行的文字\n第四行的文字\n第五行的文字", "没有颜色",
				"没有颜色", "" });

		int[] _mColors = new int[] { Color.rgb(153, 204, 0),
				Color.rgb(51, 181, 229) };

		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();

		int length = _mColors.length;
		for (int i = 0; i < length; i++) {
			XYSeriesRenderer r = new XYSeriesRenderer();
			r.setColor(_mColors[i]);
			r.setFillPoints(true);
			r.setPointStyle(PointStyle.CIRCLE);
			r.setLineWidth(1.0f);
			r.setChartValuesTextSize(16.0f);
			renderer.addSeriesRenderer(r);
		}
		renderer.setPointSize(2.0f);
		renderer.setAxisTitleTextSize(16.0f);
		renderer.setChartTitleTextSize(25.0f);
		renderer.setLabelsTextSize(15.0f);
		renderer.setLegendTextSize(15.0f);
		renderer.setChartTitle("");
		renderer.setXTitle("X轴");
		renderer.setYTitle("Y轴");

		renderer.setXAxisMin(0.5);
		renderer.setXAxisMax(7.5);
		renderer.setYAxisMin(0);
		// A top of 24000 leaves room above the largest value, 17200, for value text and the limit
		// lines.
		renderer.setYAxisMax(24000);

		// 设置坐标轴颜色
		renderer.setAxesColor(Color.rgb(51, 181, 229));
		// 设置x轴标签颜色
		renderer.setXLabelsColor(Color.rgb(51, 181, 229));
		// 设置y轴标签颜色
		renderer.setYLabelsColor(0,Color.rgb(51, 181, 229));
		renderer.setLabelsColor(Color.GRAY);
		// 设置字体大小与风格
		renderer.setTextTypeface("sans_serif", Typeface.BOLD);
		// 是否显示文本标签的具体值
		renderer.getSeriesRendererAt(0).setDisplayChartValues(true);
		renderer.getSeriesRendererAt(1).setDisplayChartValues(true);

		renderer.setXLabels(7);
		renderer.setYLabels(10);
		renderer.setXLabelsAlign(Paint.Align.CENTER);
		renderer.setYLabelsAlign(Paint.Align.LEFT);

		// 启用对x,y轴的拖动效果
		renderer.setPanEnabled(true, true);
		// 启用缩放功能
		renderer.setZoomEnabled(true);
		// 是否显示缩放工具
		renderer.setZoomButtonsVisible(true);
		// 缩放比例
		renderer.setZoomRate(1.1f);
		// 设置条形间的间距，相当于两边的边距
		renderer.setBarSpacing(0.5);

		// 显示y标尺线高度和颜色
		renderer.setScaleLineEnabled(true);
		// 设置y标尺线矩形高度
		renderer.setScaleRectHeight(60);
		// 设置y标尺线矩形宽度
		renderer.setScaleRectWidth(150);
		// 设置y标尺线矩形的颜色
		renderer.setScaleRectColor(Color.argb(150, 52, 182, 232));
		// 设置y标尺线的颜色
		renderer.setScaleLineColor(Color.argb(175, 150, 150, 150));
		// 设置y标尺线离y坐标轴的距离
		renderer.setScaleCircleRadius(30);
		// 设置y标尺线字体的大小
		renderer.setExplainTextSize1(20);
		// 设置y标尺线辅助字体大小
		renderer.setExplainTextSize2(20);
		// Four horizontal limit lines; each value is paired by index with a color in the next
		// call.
		renderer.setmYLimitsLine(new double[] { 15000, 12000, 4000, 9000 });
		renderer.setmYLimitsLineColor(new int[] { Color.rgb(100, 255, 255),
				Color.rgb(100, 255, 255), Color.rgb(0, 255, 255),
				Color.rgb(0, 255, 255) });
		renderer.setShowGrid(true);
		renderer.setDisplayValue0(true);
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();

		// Drives series creation. Each CategorySeries is converted with toXYSeries before it is
		// added, because the dataset holds XY series.
		int sLength = titles.length;
		for (int i = 0; i < sLength; i++) {
			CategorySeries series = new CategorySeries(titles[i]);
			double[] v = values.get(i);
			int[] c = colors.get(i);
			String[] s = set.get(i);
			int vLength = v.length;
			for (int k = 0; k < vLength; k++) {
				series.add(v[k], c[k], s[k]);
			}
			dataset.addSeries(series.toXYSeries());
		}
		renderer.setApplyBackgroundColor(false);
		renderer.setBackgroundColor(Color.rgb(222, 222, 200));
		renderer.setMarginsColor(Color.rgb(255, 255, 255));
		// Uses the application object as the context instead of the activity.
		layout.addView(ChartFactory.getBarChartView(app, dataset, renderer,
				BarChart.Type.DEFAULT));
		return rootView;
	}
}
