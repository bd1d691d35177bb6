// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. AndBase's chart package is not rebuilt: the bar chart "view" is a plain
// GraphicalView holding the data set and renderer.
package com.ab.view.chart;

import android.content.Context;

public final class ChartFactory {

    private ChartFactory() {
    }

    public static GraphicalView getBarChartView(Context context, XYMultipleSeriesDataset dataset,
            XYMultipleSeriesRenderer renderer, BarChart.Type type) {
        if (dataset == null || renderer == null) {
            throw new IllegalArgumentException("dataset and renderer are required");
        }
        return new GraphicalView(context, dataset, renderer, type);
    }
}
