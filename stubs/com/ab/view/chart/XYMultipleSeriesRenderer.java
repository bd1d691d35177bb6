// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. AndBase's chart package is not rebuilt (no renderer draws anything): this keeps
// what the app sets on a chart. Titles, axis ranges and series renderers have getters; the purely
// visual settings are kept by name and read with getSetting (e.g. getSetting("barSpacing")).
package com.ab.view.chart;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XYMultipleSeriesRenderer {

    private final List<SimpleSeriesRenderer> renderers = new ArrayList<SimpleSeriesRenderer>();
    private final Map<String, Object> settings = new HashMap<String, Object>();
    private String chartTitle = "";
    private String xTitle = "";
    private String yTitle = "";
    private double xAxisMin;
    private double xAxisMax;
    private double yAxisMin;
    private double yAxisMax;

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    public int getSeriesRendererCount() {
        return renderers.size();
    }

    public void setChartTitle(String title) {
        chartTitle = title;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setXTitle(String title) {
        xTitle = title;
    }

    public String getXTitle() {
        return xTitle;
    }

    public void setYTitle(String title) {
        yTitle = title;
    }

    public String getYTitle() {
        return yTitle;
    }

    public void setXAxisMin(double min) {
        xAxisMin = min;
    }

    public double getXAxisMin() {
        return xAxisMin;
    }

    public void setXAxisMax(double max) {
        xAxisMax = max;
    }

    public double getXAxisMax() {
        return xAxisMax;
    }

    public void setYAxisMin(double min) {
        yAxisMin = min;
    }

    public double getYAxisMin() {
        return yAxisMin;
    }

    public void setYAxisMax(double max) {
        yAxisMax = max;
    }

    public double getYAxisMax() {
        return yAxisMax;
    }

    /** A visual setting by its setter's name without "set", first letter lower case; null if unset. */
    public Object getSetting(String name) {
        return settings.get(name);
    }

    /**
     * Like every visual setter below, this only stores the value under its name for getSetting,
     * and nothing is drawn from it, whereas the library's renderer applies such settings when it
     * paints the chart.
     */
    public void setPointSize(float size) { settings.put("pointSize", size); }

    public void setAxisTitleTextSize(float size) { settings.put("axisTitleTextSize", size); }

    public void setChartTitleTextSize(float size) { settings.put("chartTitleTextSize", size); }

    public void setLabelsTextSize(float size) { settings.put("labelsTextSize", size); }

    public void setLegendTextSize(float size) { settings.put("legendTextSize", size); }

    public void setAxesColor(int color) { settings.put("axesColor", color); }

    public void setXLabelsColor(int color) { settings.put("xLabelsColor", color); }

    /** The Y labels color of one scale (axis). */
    public void setYLabelsColor(int scale, int color) { settings.put("yLabelsColor" + scale, color); }

    public void setLabelsColor(int color) { settings.put("labelsColor", color); }

    public void setTextTypeface(String familyName, int style) {
        settings.put("textTypefaceName", familyName);
        settings.put("textTypefaceStyle", style);
    }

    public void setXLabels(int count) { settings.put("xLabels", count); }

    public void setYLabels(int count) { settings.put("yLabels", count); }

    public void setXLabelsAlign(Paint.Align align) { settings.put("xLabelsAlign", align); }

    public void setYLabelsAlign(Paint.Align align) { settings.put("yLabelsAlign", align); }

    public void setPanEnabled(boolean x, boolean y) {
        settings.put("panEnabledX", x);
        settings.put("panEnabledY", y);
    }

    public void setZoomEnabled(boolean enabled) { settings.put("zoomEnabled", enabled); }

    public void setZoomButtonsVisible(boolean visible) { settings.put("zoomButtonsVisible", visible); }

    public void setZoomRate(float rate) { settings.put("zoomRate", rate); }

    public void setBarSpacing(double spacing) { settings.put("barSpacing", spacing); }

    public void setScaleLineEnabled(boolean enabled) { settings.put("scaleLineEnabled", enabled); }

    public void setScaleRectHeight(int height) { settings.put("scaleRectHeight", height); }

    public void setScaleRectWidth(int width) { settings.put("scaleRectWidth", width); }

    public void setScaleRectColor(int color) { settings.put("scaleRectColor", color); }

    public void setScaleLineColor(int color) { settings.put("scaleLineColor", color); }

    public void setScaleCircleRadius(int radius) { settings.put("scaleCircleRadius", radius); }

    public void setExplainTextSize1(int size) { settings.put("explainTextSize1", size); }

    public void setExplainTextSize2(int size) { settings.put("explainTextSize2", size); }

    /** Horizontal limit lines at these Y values. */
    public void setmYLimitsLine(double[] values) { settings.put("mYLimitsLine", values.clone()); }

    public void setmYLimitsLineColor(int[] colors) { settings.put("mYLimitsLineColor", colors.clone()); }

    public void setShowGrid(boolean show) { settings.put("showGrid", show); }

    public void setDisplayValue0(boolean display) { settings.put("displayValue0", display); }

    public void setApplyBackgroundColor(boolean apply) { settings.put("applyBackgroundColor", apply); }

    public void setBackgroundColor(int color) { settings.put("backgroundColor", color); }

    public void setMarginsColor(int color) { settings.put("marginsColor", color); }
}
