/*
 * Checks the operating-status screens, where the company and team spinners choose the level and
 * each tap opens one level deeper. Spinner selections go through select(), which idles the main
 * looper so the posted selection callbacks run before the next step. Each drill-down step taps the
 * row's ll_item view, starts another OperatingActivity, and finally reaches the route's detail
 * activity. The second test checks that a pull-down refresh and a pull-up load each hide their own
 * header or footer once the fake clock has moved on. The row and label helpers are package-visible
 * and are also used by the waiting-bus test.
 */
package com.zalmevik.qdbusoffice.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ab.view.pullview.AbPullToRefreshView;
import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.OperatingActivity;
import com.zalmevik.qdbusoffice.activity.OperatingDetailActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric runs these Android UI tests on the JVM with a simulated main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class OperatingTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    /** Picks the spinner entry and lets the selection listener run. */
    static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // A Spinner reports a selection through a message posted to the main looper. Without
        // idling, the listener would not yet have run and the dependent spinner would still hold
        // its old entries.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(ListView list, int position) {
        // With no recycled view, getView inflates a new row, so rows can be read and clicked
        // without the list being measured or drawn.
        return list.getAdapter().getView(position, null, list);
    }

    static String label(View row) {
        // op_jb is the row's name field, holding the company, team or route name depending on the
        // level shown.
        return ((TextView) row.findViewById(R.id.op_jb)).getText().toString();
    }

    @Test
    public void drillsDownFromCompanyToRouteDetail() {
        MainActivity main = TestSupport.login("20001");
        Fragment form = TestSupport.openLeftMenu(main, "运营情况");
        View root = form.getView();
        // Company entry 1 and team entry 0 select the level below the company, which is why the
        // first list holds teams rather than companies.
        select((Spinner) root.findViewById(R.id.spincompany), 1);
        select((Spinner) root.findViewById(R.id.spinbus), 0);
        root.findViewById(R.id.btnselect).performClick();

        OperatingActivity teams = (OperatingActivity) TestSupport.startNext(main);
        ListView list = teams.findViewById(R.id.op_list_view);
        assertEquals(3, list.getAdapter().getCount());
        View team = row(list, 0);
        assertEquals("一路队", label(team));
        // The click handler sits on the row's ll_item view, so the test clicks that view instead
        // of using the list's item click.
        team.findViewById(R.id.ll_item).performClick();

        // Tapping a team opens another OperatingActivity, started from the team activity and not
        // from main.
        OperatingActivity routes = (OperatingActivity) TestSupport.startNext(teams);
        list = routes.findViewById(R.id.op_list_view);
        View route = row(list, 0);
        assertEquals("1路", label(route));
        route.findViewById(R.id.ll_item).performClick();

        OperatingDetailActivity detail = (OperatingDetailActivity) TestSupport.startNext(routes);
        // The detail title joins the route name with the 车详细信息 suffix.
        assertEquals("1路车详细信息", ((TextView) detail.findViewById(R.id.tv_title22)).getText().toString());
        ListView details = detail.findViewById(R.id.opdetail_list_view);
        assertEquals(2, details.getAdapter().getCount());
        View first = details.getAdapter().getView(0, null, details);
        assertEquals("张三", ((TextView) first.findViewById(R.id.op_jiashiyuan)).getText().toString());
    }

    @Test
    public void pullDownAndPullUpEachFinishTheirOwnEnd() {
        MainActivity main = TestSupport.login("20001");
        Fragment form = TestSupport.openLeftMenu(main, "运营情况");
        // With the spinners left at their defaults, the query lists companies, so 4 rows are
        // expected.
        form.getView().findViewById(R.id.btnselect).performClick();
        OperatingActivity companies = (OperatingActivity) TestSupport.startNext(main);
        assertEquals(4, ((ListView) companies.findViewById(R.id.op_list_view)).getAdapter().getCount());

        AbPullToRefreshView pull = companies.findViewById(R.id.pullToRefreshView1);
        pull.headerRefreshing();
        assertEquals(View.VISIBLE, pull.getHeaderView().getVisibility());
        // Advancing the fake clock by 1100 ms has to be enough for the refresh to finish and hide
        // the header. The check also confirms that the last-updated label has been rewritten.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, pull.getHeaderView().getVisibility());
        assertTrue(((TextView) pull.getHeaderView().getChildAt(1)).getText().toString().startsWith("最近更新:"));

        // The footer is checked after the header, on its own, so that finishing one end is seen
        // not to depend on the other.
        pull.footerLoading();
        assertEquals(View.VISIBLE, pull.getFooterView().getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, pull.getFooterView().getVisibility());
    }
}
