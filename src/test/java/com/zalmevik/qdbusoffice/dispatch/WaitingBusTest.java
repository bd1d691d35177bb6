/*
 * Checks the waiting-bus screen, which drills from companies to teams to routes inside one
 * activity rather than starting a new one at each level. Item clicks on the ListView replace its
 * adapter in place, so the same list object is read again after each click. Only at the route
 * level does the row's op_xiangxi button start the detail activity. The row and label helpers are
 * borrowed from the operating-status test.
 */
package com.zalmevik.qdbusoffice.dispatch;

import static com.zalmevik.qdbusoffice.dispatch.OperatingTest.label;
import static com.zalmevik.qdbusoffice.dispatch.OperatingTest.row;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.WaitingBusActivity;
import com.zalmevik.qdbusoffice.activity.WaitingBusDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaitingBusTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    @Test
    public void drillsDownInPlaceAndOpensTheClickedRoute() {
        MainActivity main = TestSupport.login("20001");
        Fragment form = TestSupport.openLeftMenu(main, "待发车辆");
        // The query runs with the default spinner selections, which lists the companies.
        form.getView().findViewById(R.id.btnselect).performClick();

        WaitingBusActivity waiting = (WaitingBusActivity) TestSupport.startNext(main);
        ListView list = waiting.findViewById(R.id.op_list_view);
        assertEquals(4, list.getAdapter().getCount());
        // Row 1 is checked before it is clicked, so the test knows which company the teams below
        // belong to.
        assertEquals("二分公司", label(row(list, 1)));
        // performItemClick with a null view goes straight to the list's item-click listener,
        // passing position 1 and id 1.
        list.performItemClick(null, 1, 1);
        // After the click the same ListView now holds that company's teams, with no new activity
        // started.
        assertEquals("一路队", label(row(list, 0)));
        list.performItemClick(null, 0, 0);
        // Clicking team 0 replaces the list again, now with that team's 3 routes.
        assertEquals(3, list.getAdapter().getCount());
        View route = row(list, 0);
        assertEquals("21路", label(route));
        View detailButton = route.findViewById(R.id.op_xiangxi);
        // The detail button is expected to be visible on route rows, since it is the way into the
        // detail screen.
        assertEquals(View.VISIBLE, detailButton.getVisibility());
        detailButton.performClick();

        // The detail screen is started from the waiting-bus activity, not from main.
        WaitingBusDetailActivity detail = (WaitingBusDetailActivity) TestSupport.startNext(waiting);
        assertEquals("21路车详细信息", ((TextView) detail.findViewById(R.id.tv_title22)).getText().toString());
        ListView details = detail.findViewById(R.id.opdetail_list_view);
        assertEquals(2, details.getAdapter().getCount());
    }
}
