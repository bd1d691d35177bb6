/*
 * Robolectric tests of the query forms opened from the left menu. Each test logs in, picks spinner
 * positions, taps the query button and checks the rows of the list activity that opens. The tests
 * cover drill-down from company rows and the per-route detail screen, and the expected counts and
 * names come from the test server's data.
 */
package com.zalmevik.qdbusoffice.dispatch;

import static com.zalmevik.qdbusoffice.dispatch.OperatingTest.label;
import static com.zalmevik.qdbusoffice.dispatch.OperatingTest.row;
import static com.zalmevik.qdbusoffice.dispatch.OperatingTest.select;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.CompleteBusDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompleteBusTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    /**
     * Positions are spinner indexes, not ids; the tests below use route position 0 as all routes.
     */
    private static ListView query(MainActivity main, Fragment form, int company, int team, int route) {
        View root = form.getView();
        select((Spinner) root.findViewById(R.id.spincompany), company);
        select((Spinner) root.findViewById(R.id.spinbus), team);
        select((Spinner) root.findViewById(R.id.spinroad), route);
        root.findViewById(R.id.btnselect).performClick();
        // The button starts a new activity from main, and the list is looked up in that activity.
        return TestSupport.startNext(main).findViewById(R.id.op_list_view);
    }

    @Test
    public void companyOneAllRoutesOpensTheRouteDetail() {
        MainActivity main = TestSupport.login("20001");
        Fragment form = TestSupport.openLeftMenu(main, "完成车次");
        // Company 1, team 2, all routes: three route rows are expected.
        ListView list = query(main, form, 1, 2, 0);
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 is the second route, which is 5路 here.
        View route = row(list, 1);
        assertEquals("5路", label(route));
        route.findViewById(R.id.op_xiangxi).performClick();

        // The detail screen is started from the list activity, not from main, so its intent is
        // read from there.
        CompleteBusDetailActivity detail = (CompleteBusDetailActivity) TestSupport.startNext(
                (android.app.Activity) list.getContext());
        assertEquals("5路车详细信息", ((TextView) detail.findViewById(R.id.tv_title22)).getText().toString());
        // The title is built from the route name, and two trips are expected for that route.
        assertEquals(2, ((ListView) detail.findViewById(R.id.opdetail_list_view)).getAdapter().getCount());
    }

    @Test
    public void allRoutesListTheTeamsRoutesOnEachForm() {
        MainActivity main = TestSupport.login("20001");
        // 三分公司 / 一路队 / 全部线路 on each of the three forms
        for (String title : new String[] {"运营情况", "待发车辆", "完成车次"}) {
            Fragment form = TestSupport.openLeftMenu(main, title);
            // The form title is the assertion message, so a failure names the form.
            assertEquals(title, "24路", label(row(query(main, form, 3, 1, 0), 0)));
        }
    }

    @Test
    public void companyRowsDrillDownToTeamsAndRoutes() {
        MainActivity main = TestSupport.login("20001");
        Fragment form = TestSupport.openLeftMenu(main, "完成车次");
        // All positions at 0 list the companies: four rows.
        ListView list = query(main, form, 0, 0, 0);
        assertEquals(4, list.getAdapter().getCount());
        // Clicking a row drills down in the same list rather than opening a new screen: row 3
        // yields teams, then row 2 yields that team's routes.
        list.performItemClick(null, 3, 3);
        assertEquals("三路队", label(row(list, 2)));
        list.performItemClick(null, 2, 2);
        assertEquals("29路", label(row(list, 0)));
    }
}
