// Stand-in for AndBase (com.ab.*), a library no package registry serves; written from the app's
// calls only. AndBase's chart package is not rebuilt (no renderer draws anything):
// the point style a series renderer keeps.
package com.ab.view.chart;

public enum PointStyle {
    CIRCLE
}
