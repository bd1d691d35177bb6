/*
 * Tests the revenue daily report, opened from the side-menu page through Robolectric. The search
 * button on that page starts a list screen, and tapping a row starts another screen of the same
 * class one level down: companies, then teams, then routes. A route row then starts the detail
 * screen listing its buses. The second test checks that the team and route spinners refill from
 * the choice in the spinner above them, and that the search then lists only the chosen route. Each
 * new screen is taken from the one that launched it with TestSupport.startNext, so the assertions
 * follow the order of the taps.
 */
package com.zalmevik.qdbusoffice.finance;

import static com.zalmevik.qdbusoffice.finance.Screens.row;
import static com.zalmevik.qdbusoffice.finance.Screens.tap;
import static com.zalmevik.qdbusoffice.finance.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.RevenueDailyDetailActivity;
import com.zalmevik.qdbusoffice.activity.RevenueDailyListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RevenueDailyTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    /**
     * Joins the R.id.op_jb text of every adapter row with commas. Rows come from the adapter, not
     * from laid-out children, so rows off screen count too. An empty adapter gives "".
     */
    private static String names(RevenueDailyListActivity screen) {
        ListView list = screen.findViewById(R.id.op_list_view);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append(i == 0 ? "" : ",").append(text(row(list, i), R.id.op_jb));
        }
        return sb.toString();
    }

    /**
     * The tapped row must start another RevenueDailyListActivity; if a different screen opens, the
     * cast throws ClassCastException.
     */
    private static RevenueDailyListActivity tapRow(RevenueDailyListActivity screen, int position) {
        tap((ListView) screen.findViewById(R.id.op_list_view), position);
        return (RevenueDailyListActivity) TestSupport.startNext(screen);
    }

    @Test
    public void companiesDrillDownToTeamsRoutesAndARouteDetail() {
        MainActivity main = TestSupport.login("20001");
        View page = TestSupport.openLeftMenu(main, "营收日报").getView();
        page.findViewById(R.id.btnselect).performClick();

        // The spinners are left at their first selection, so the search opens at the company
        // level.
        RevenueDailyListActivity companies = (RevenueDailyListActivity) TestSupport.startNext(main);
        assertEquals("1分公司,2分公司", names(companies));
        // 合计: the totals start shown, the first tap hides them, the next shows them again
        View totals = companies.findViewById(R.id.ll_heji_table);
        companies.findViewById(R.id.heji_btn).performClick();
        assertEquals(View.GONE, totals.getVisibility());
        companies.findViewById(R.id.heji_btn).performClick();
        assertEquals(View.VISIBLE, totals.getVisibility());

        // Row 0 is the first company; on its team screen row 1, the second team, then opens that
        // team's routes.
        RevenueDailyListActivity teams = tapRow(companies, 0);
        assertEquals("1路队,2路队,3路队,4路队", names(teams));
        RevenueDailyListActivity routes = tapRow(teams, 1);
        assertEquals("7路,8路,9路", names(routes));

        // Position 2 is the third route, 9路, which the detail title then names.
        tap((ListView) routes.findViewById(R.id.op_list_view), 2);
        RevenueDailyDetailActivity detail = (RevenueDailyDetailActivity) TestSupport.startNext(routes);
        assertEquals("9路车详细信息", text(detail.getWindow().getDecorView(), R.id.tv_title22));
        ListView buses = detail.findViewById(R.id.opdetail_list_view);
        assertEquals(4, buses.getAdapter().getCount());
        assertEquals("SB120000", text(row(buses, 0), R.id.op_chehao));
        assertEquals("张三", text(row(buses, 0), R.id.op_jiashiyuan));
    }

    @Test
    public void teamAndRouteSpinnersFollowTheChoiceAboveAndFilterTheList() {
        MainActivity main = TestSupport.login("20001");
        View page = TestSupport.openLeftMenu(main, "营收日报").getView();
        Spinner company = page.findViewById(R.id.spincompany);
        Spinner team = page.findViewById(R.id.spinbus);
        Spinner road = page.findViewById(R.id.spinroad);
        company.setSelection(2);
        // Idling the main looper lets the spinner selection handling run before the team adapter
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, team.getAdapter().getCount());
        assertEquals("6路队", team.getAdapter().getItem(2));
        // Company position 1 with team position 3 gives a route spinner of three entries, with 21路
        // last.
        company.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        team.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, road.getAdapter().getCount());
        assertEquals("21路", road.getAdapter().getItem(2));
        // With route position 2 chosen, the list screen holds that one route alone.
        road.setSelection(2);
        page.findViewById(R.id.btnselect).performClick();

        assertEquals("21路", names((RevenueDailyListActivity) TestSupport.startNext(main)));
    }
}
