/*
 * Checks the maintenance-plan, repair-result, repair-record and material pages. The query helper
 * fills a page's bus number and date range, then taps its search button. The date-range tests
 * check that rows stay within the range, that ranges over 31 days raise a toast and start nothing,
 * and that the bus number entered on one page reappears on another. Repair records are narrowed
 * through cascaded spinners, idling the main looper after each selection, and material bills drill
 * into their items.
 */
package com.zalmevik.qdbusoffice.finance;

import static com.zalmevik.qdbusoffice.finance.Screens.row;
import static com.zalmevik.qdbusoffice.finance.Screens.tap;
import static com.zalmevik.qdbusoffice.finance.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.GetBusMaterialDetailActivity;
import com.zalmevik.qdbusoffice.activity.GetBusMaterialListActivity;
import com.zalmevik.qdbusoffice.activity.MaintancePlanDetailActivity;
import com.zalmevik.qdbusoffice.activity.MaintanceSelPersonActivity;
import com.zalmevik.qdbusoffice.activity.MaintenanceSelActivity;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    /**
     * The fields are filled before the click so the button's handler reads the new values. The
     * dates are written in ISO yyyy-MM-dd form, which is what LocalDate.toString produces.
     */
    private static void query(View page, int bus, String busNo, int start, int end, LocalDate from, LocalDate to, int button) {
        ((EditText) page.findViewById(bus)).setText(busNo);
        ((TextView) page.findViewById(start)).setText(from.toString());
        ((TextView) page.findViewById(end)).setText(to.toString());
        page.findViewById(button).performClick();
    }

    @Test
    public void maintenancePlanListsTheBusPlansAndRemembersTheBus() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "保养计划").getView();
        LocalDate today = LocalDate.now();
        // The window runs from 15 days back to 15 days ahead, 30 days in all, which stays within
        // the 31-day limit.
        query(page, R.id.txt_baoyang, "30101", R.id.txt_baoyangstart_time, R.id.txt_baoyangend_time,
                today.minusDays(15), today.plusDays(15), R.id.btn_searchbaoyang);

        MaintancePlanDetailActivity plans = (MaintancePlanDetailActivity) TestSupport.startNext(main);
        ListView list = plans.findViewById(R.id.baoyang_list_view);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        assertTrue(list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            assertEquals("鲁B12345", text(row, R.id.baoyang_busname));
            // Each plan date must parse as ISO yyyy-MM-dd and fall inside the window, with both
            // ends included, as the negated before/after checks express.
            LocalDate planned = LocalDate.parse(text(row, R.id.baoyang_defplandate));
            assertTrue(!planned.isBefore(today.minusDays(15)) && !planned.isAfter(today.plusDays(15)));
        }

        View again = TestSupport.openLeftMenu(main, "维修结果").getView();
        // The bus number typed on the plan page must already fill the repair-result page's bus
        // field when that page is opened.
        assertEquals("30101", text(again, R.id.txt_maintenancesel));
    }

    @Test
    public void repairResultsShowTheWorkOrdersWithStatusAndCost() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "维修结果").getView();
        LocalDate today = LocalDate.now();
        // An empty bus number is allowed here because the 10-day range is within the 31-day limit.
        query(page, R.id.txt_maintenancesel, "", R.id.txt_maintancestart_time, R.id.txt_maintanceend_time,
                today.minusDays(10), today, R.id.btn_searchmaintance);

        MaintanceSelPersonActivity orders = (MaintanceSelPersonActivity) TestSupport.startNext(main);
        ListView list = orders.findViewById(R.id.weixiu_list_view);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            assertEquals("鲁B12345", text(row, R.id.maintance_busname));
            // Status and actual cost are joined into one string so that both expected combinations
            // can be looked for, whatever order the rows come in.
            seen.add(text(row, R.id.maintance_status) + " " + text(row, R.id.maintance_factcost));
        }
        // The set's contents are used as the failure message, so a failure shows which
        // combinations were actually listed.
        assertTrue(seen.toString(), seen.contains("已完工 180.00"));
        assertTrue(seen.toString(), seen.contains("维修中 0.00"));
    }

    /** Over 31 days: refused by the plan, and by the repair results unless a bus number narrows it. */
    @Test
    public void longRangesNeedABusNumber() {
        MainActivity main = TestSupport.login("10001");
        LocalDate today = LocalDate.now();
        View plan = TestSupport.openLeftMenu(main, "保养计划").getView();
        // From 32 days back to today is over 31 days, so the plan page must refuse even though a
        // bus number was given.
        query(plan, R.id.txt_baoyang, "30101", R.id.txt_baoyangstart_time, R.id.txt_baoyangend_time,
                today.minusDays(32), today, R.id.btn_searchbaoyang);
        assertEquals("查询的天数不能超过31天！", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes the started intent off the queue, so null here means the
        // refused query started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        View repairs = TestSupport.openLeftMenu(main, "维修结果").getView();
        query(repairs, R.id.txt_maintenancesel, "", R.id.txt_maintancestart_time, R.id.txt_maintanceend_time,
                today.minusDays(32), today, R.id.btn_searchmaintance);
        // Without a bus number the repair-result page refuses the same 32-day range with its own
        // message.
        assertEquals("不输入车号查询的时间段不能超过31天！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        query(repairs, R.id.txt_maintenancesel, "30101", R.id.txt_maintancestart_time, R.id.txt_maintanceend_time,
                today.minusDays(32), today, R.id.btn_searchmaintance);
        // The same range with a bus number is accepted and starts the repair-result list.
        assertEquals(MaintanceSelPersonActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void repairRecordsFollowCompanyAndTeam() {
        MainActivity main = TestSupport.login("20001");
        View page = TestSupport.openLeftMenu(main, "维修记录").getView();
        Spinner company = page.findViewById(R.id.spincompany);
        Spinner team = page.findViewById(R.id.spinbus);
        Spinner road = page.findViewById(R.id.spinroad);
        company.setSelection(1);
        // Selection callbacks are posted to the main looper, so it is idled before the team
        // spinner is read; otherwise its entries would still belong to the previous company.
        shadowOf(Looper.getMainLooper()).idle();
        // After company 1 is chosen, the team spinner's entry 4 must be that company's 4路队.
        assertEquals("4路队", team.getAdapter().getItem(4));
        team.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing team 1 refills the route spinner, whose entry 2 must be 2路.
        assertEquals("2路", road.getAdapter().getItem(2));
        page.findViewById(R.id.btnselect).performClick();

        MaintenanceSelActivity records = (MaintenanceSelActivity) TestSupport.startNext(main);
        ListView list = records.findViewById(R.id.op_list_view);
        assertEquals(3, list.getAdapter().getCount());
        // Here op_jb holds the bus plate, and re_income holds the repair status.
        assertEquals("鲁A354267", text(row(list, 0), R.id.op_jb));
        assertEquals("已维修", text(row(list, 0), R.id.re_income));
        View totals = records.findViewById(R.id.ll_heji_table);
        records.findViewById(R.id.heji_btn).performClick();
        // The totals table must be visible after the 合计 button is tapped.
        assertEquals(View.VISIBLE, totals.getVisibility());
    }

    @Test
    public void materialsListTheMonthsBillsPerBusAndARowOpensItsItems() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "领料查询").getView();
        page.findViewById(R.id.search_button).performClick();

        GetBusMaterialListActivity bills = (GetBusMaterialListActivity) TestSupport.startNext(main);
        YearMonth month = YearMonth.now();
        // The title uses an unpadded month; for example, March 2024 gives 领料列表(2024-3月). The row's
        // bill date, by contrast, is the padded 2024-03.
        assertEquals("领料列表(" + month.getYear() + "-" + month.getMonthValue() + "月)",
                text(bills.getWindow().getDecorView(), R.id.tv_title));
        ListView list = bills.findViewById(R.id.h_list_view);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("车辆:鲁B12345", text(row(list, 0), R.id.busName));
        assertEquals(month.toString(), text(row(list, 0), R.id.Billdate));

        tap(list, 0);
        GetBusMaterialDetailActivity items = (GetBusMaterialDetailActivity) TestSupport.startNext(bills);
        ListView itemList = items.findViewById(R.id.h_list_view);
        assertTrue(TestSupport.waitFor(() -> itemList.getAdapter() != null));
        assertTrue(itemList.getAdapter().getCount() > 0);
        for (int i = 0; i < itemList.getAdapter().getCount(); i++) {
            View row = row(itemList, i);
            assertEquals("鲁B12345", text(row, R.id.busName));
            assertTrue(text(row, R.id.Billdate).startsWith(month.toString()));
            // Every item row must belong to the same bus and month, and its order number must
            // start with LL.
            assertTrue(text(row, R.id.tv_orderNO).startsWith("LL"));
        }
    }
}
