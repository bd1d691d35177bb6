/*
 * Opens the real-time statistics screen and visits each of its five tabs, checking the bar chart
 * on each page. Each tab is found by its title through a depth-first search of the tab view and
 * clicked, and the test waits for the pager to reach that page. The page fragment's chart series
 * is then read and compared with the expected figures for the four companies.
 */
package com.zalmevik.qdbusoffice.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ab.view.chart.GraphicalView;
import com.ab.view.chart.XYSeries;
import com.ab.view.sliding.AbSlidingTabView;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.RealTimeStatisListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 实时统计 (manager right menu): five tabs, each a bar chart of one figure per company. */
@RunWith(RobolectricTestRunner.class)
public class RealTimeStatisTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    /**
     * Depth-first search for a TextView whose text equals the title exactly. It returns null if
     * nothing matches, which the caller would hit as a NullPointerException.
     */
    private static TextView tab(View view, String title) {
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = tab(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void eachTabShowsItsFiguresChart() {
        RealTimeStatisListActivity activity = (RealTimeStatisListActivity) TestSupport.openRightMenu(
                TestSupport.login("20001"), "实时统计");
        AbSlidingTabView tabs = (AbSlidingTabView) activity.findViewById(R.id.mAbSlidingTabView);
        ViewPager pager = tabs.getViewPager();
        String[] titles = { "配车", "里程", "计划车次数", "完成车次数", "营收" };
        // 一分公司 .. 四分公司
        double[][] values = { { 126, 98, 143, 87 }, { 15230.5, 11860.0, 17420.8, 9650.2 },
                { 980, 760, 1120, 640 }, { 912, 741, 1035, 633 }, { 86420.0, 65310.5, 97850.0, 52480.0 } };
        // Tabs are visited from the last to the first, and each wait checks that the pager landed
        // on the page of the tab just clicked.
        for (int i = titles.length - 1; i >= 0; i--) {
            tab(tabs, titles[i]).performClick();
            // Copied into an effectively final variable so the lambda can use it.
            int page = i;
            assertTrue(TestSupport.waitFor(() -> pager.getCurrentItem() == page));
            View root = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
            // The chart is the first child of the page's chart_layout.
            GraphicalView chart = (GraphicalView) ((ViewGroup) root.findViewById(R.id.chart_layout)).getChildAt(0);
            XYSeries series = chart.getDataset().getSeriesAt(0);
            assertEquals(titles[i], series.getTitle());
            // Four bars, one per company, with the bar at index 2 labelled 三分公司.
            assertEquals(4, series.getItemCount());
            assertEquals("三分公司", series.getLabel(2));
            for (int k = 0; k < 4; k++) {
                // The message names the tab and the bar index, for example "里程 2" for 17420.8. The
                // 0.01 delta allows for the decimal figures.
                assertEquals(titles[i] + " " + k, values[i][k], series.getY(k), 0.01);
            }
        }
    }
}
