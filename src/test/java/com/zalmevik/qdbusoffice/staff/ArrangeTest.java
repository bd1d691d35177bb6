/*
 * Tests the operating status page from the left menu. With a plan, the page shows today's sums and
 * rows from the plan adapter, and the tomorrow button hides the sums and swaps in the list of
 * buses not yet sent. An employee with no plan gets a no-data toast and zero sums. Both tests log
 * in as card 10001 and read rows with the helpers shared from AlertsTest.
 */
package com.zalmevik.qdbusoffice.staff;

import static com.zalmevik.qdbusoffice.staff.AlertsTest.row;
import static com.zalmevik.qdbusoffice.staff.AlertsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.adapter.ArrangeListAdapter;
import com.zalmevik.qdbusoffice.adapter.ReadyBusAdapter;
import com.zalmevik.qdbusoffice.app.MyApplication;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArrangeTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    @After
    public void resetServer() {
        TestSupport.server().reset();
    }

    @Test
    public void todaysPlanWithItsSumsThenTheUnsentBuses() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "运营情况").getView();
        ListView list = page.findViewById(R.id.h_list_view);
        // The wait checks the adapter type, not only its presence, since the second half swaps a
        // different adapter onto the same list.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() instanceof ArrangeListAdapter));
        // Mileages show two decimals and trip counts one, as in 111.60 and 6.0. Non-operating
        // mileage is shown apart from the finished mileage.
        assertEquals("计划总里程(公里):111.60", text(page, R.id.tv_MilePlanSum));
        assertEquals("已完成里程(公里):37.20", text(page, R.id.tv_MileFinishSum));
        assertEquals("计划车次:6.0", text(page, R.id.tv_SeqPlanSum));
        assertEquals("完成车次:2.0", text(page, R.id.tv_SeqFinishSum));
        assertEquals("已完成的非营运里程(公里):3.20", text(page, R.id.tv_MileNotFinishSum));
        assertEquals(8, list.getAdapter().getCount());
        // The second row is a finished trip leaving at 06:10.
        View second = row(list, 1);
        assertEquals("开始时间:06:10", text(second, R.id.tv_LeaveTime));
        assertEquals("目的站点:李村", text(second, R.id.tv_EndStaion));
        assertEquals("是否完成:已完成", text(second, R.id.tv_IsSent));

        // The tomorrow button hides the sums block at once, before any reply, and the wait below
        // then looks for the ReadyBusAdapter.
        page.findViewById(R.id.bt_tomorrow).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.llSum).getVisibility());
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() instanceof ReadyBusAdapter));
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("09:46", text(row(list, 0), R.id.LeaveTime));
        assertEquals("鲁B12345", text(row(list, 0), R.id.Busname));
    }

    @Test
    public void aDayWithoutPlanShowsNoData() {
        MainActivity main = TestSupport.login("10001");
        // an employee with no plan today
        ((MyApplication) RuntimeEnvironment.getApplication()).driverName = "1999";
        // driverName is changed before the page opens, so its request is made for the employee
        // without a plan.
        View page = TestSupport.openLeftMenu(main, "运营情况").getView();
        assertTrue(TestSupport.waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
        // With no data, the planned trip count reads 0.0.
        assertEquals("计划车次:0.0", ((TextView) page.findViewById(R.id.tv_SeqPlanSum)).getText().toString());
    }
}
