/*
 * Logs in as 20001, opens the left-menu screen 报警统计 and reads the chart view placed as first child
 * of chart01: two series, the first titled 第一组, the second with seven values.
 */
package com.zalmevik.qdbusoffice.staff;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import com.ab.view.chart.GraphicalView;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManagerAlertChartTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    @Test
    public void chartHoldsItsTwoBarGroups() {
        LinearLayout chart = TestSupport.openLeftMenu(TestSupport.login("20001"), "报警统计").getView()
                .findViewById(R.id.chart01);
        GraphicalView view = (GraphicalView) chart.getChildAt(0);
        assertEquals(2, view.getDataset().getSeriesCount());
        assertEquals("第一组", view.getDataset().getSeriesAt(0).getTitle());
        assertEquals(7, view.getDataset().getSeriesAt(1).getItemCount());
        // getY takes the point's index, so 4 is the fifth value of the first series; a delta of 0
        // demands the exact number.
        assertEquals(15900, view.getDataset().getSeriesAt(0).getY(4), 0);
    }
}
