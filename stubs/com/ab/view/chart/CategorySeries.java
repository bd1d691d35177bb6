// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. AndBase's chart package is not rebuilt (no renderer draws anything):
// a titled list of category values, each with a color and a label.
package com.ab.view.chart;

import java.util.ArrayList;
import java.util.List;

public class CategorySeries {

    private final String title;
    private final List<Double> values = new ArrayList<Double>();
    private final List<Integer> colors = new ArrayList<Integer>();
    private final List<String> labels = new ArrayList<String>();

    public CategorySeries(String title) {
        this.title = title;
    }

    public void add(double value, int color, String label) {
        values.add(value);
        colors.add(color);
        labels.add(label);
    }

    public String getTitle() {
        return title;
    }

    public int getItemCount() {
        return values.size();
    }

    public double getValue(int index) {
        return values.get(index);
    }

    /** The values as points: category i (from 0) at x = i + 1. */
    public XYSeries toXYSeries() {
        XYSeries series = new XYSeries(title);
        for (int i = 0; i < values.size(); i++) {
            series.add(i + 1, values.get(i), colors.get(i), labels.get(i));
        }
        return series;
    }
}
