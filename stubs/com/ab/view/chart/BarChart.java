// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. AndBase's chart package is not rebuilt (no renderer draws anything):
// only the bar chart type the app names.
package com.ab.view.chart;

public final class BarChart {

    public enum Type {
        DEFAULT
    }

    private BarChart() {
    }
}
