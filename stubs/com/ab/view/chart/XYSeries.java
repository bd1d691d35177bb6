// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. AndBase's chart package is not rebuilt (no renderer draws anything):
// one series of points (x, y), each with a color and a label, as CategorySeries.toXYSeries makes it.
package com.ab.view.chart;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {

    private final String title;
    private final List<double[]> points = new ArrayList<double[]>();
    private final List<Integer> colors = new ArrayList<Integer>();
    private final List<String> labels = new ArrayList<String>();

    XYSeries(String title) {
        this.title = title;
    }

    void add(double x, double y, int color, String label) {
        points.add(new double[] {x, y});
        colors.add(color);
        labels.add(label);
    }

    public String getTitle() {
        return title;
    }

    public int getItemCount() {
        return points.size();
    }

    public double getX(int index) {
        return points.get(index)[0];
    }

    public double getY(int index) {
        return points.get(index)[1];
    }

    public int getColor(int index) {
        return colors.get(index);
    }

    public String getLabel(int index) {
        return labels.get(index);
    }
}
