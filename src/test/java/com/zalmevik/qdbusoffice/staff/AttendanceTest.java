/*
 * Tests the attendance statistics page under Robolectric. A driver enters a date range and gets a
 * detail list limited to their own records inside it; a range over 31 days, or a reversed one, is
 * refused before any screen starts. A manager either drills down through repeated
 * AttendanceActivity screens, from company to team to line, or narrows the choice with three
 * spinners, each one's entries depending on the one above. The column and tapRow helpers read and
 * follow those drill-down lists.
 */
package com.zalmevik.qdbusoffice.staff;

import static com.zalmevik.qdbusoffice.staff.AlertsTest.row;
import static com.zalmevik.qdbusoffice.staff.AlertsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.AttendanceActivity;
import com.zalmevik.qdbusoffice.activity.AttendanceDetailActivityAdmin;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();

    @After
    public void resetServer() {
        TestSupport.server().reset();
    }

    /**
     * The dates go straight into the two text views in the yyyy-MM-dd form that LocalDate.toString
     * gives, skipping the date pickers, so the page must read them back in that form.
     */
    private static void setDates(View page, LocalDate start, LocalDate end) {
        ((TextView) page.findViewById(R.id.txt_baoyangstart_time)).setText(start.toString());
        ((TextView) page.findViewById(R.id.txt_baoyangend_time)).setText(end.toString());
    }

    @Test
    public void driverSeesOwnRecordsInTheRange() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "出勤统计").getView();
        LocalDate today = LocalDate.now();
        // A 10-day range ending today.
        setDates(page, today.minusDays(10), today);
        page.findViewById(R.id.btn_searchbaoyang).performClick();

        AttendanceDetailActivityAdmin detail = (AttendanceDetailActivityAdmin) TestSupport.startNext(main);
        ListView list = detail.findViewById(R.id.h_list_view);
        assertTrue(TestSupport.waitFor(() -> list.getAdapter() != null));
        assertTrue(list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            assertEquals("张建国", text(row, R.id.Empname));
            // Each row's date is parsed as yyyy-MM-dd and must lie inside the range, both ends
            // included.
            LocalDate day = LocalDate.parse(text(row, R.id.ExecDate));
            assertTrue(day + " out of range", !day.isBefore(today.minusDays(10)) && !day.isAfter(today));
        }
    }

    @Test
    public void rangeOver31DaysOrReversedIsRefused() {
        MainActivity main = TestSupport.login("10001");
        View page = TestSupport.openLeftMenu(main, "出勤统计").getView();
        LocalDate today = LocalDate.now();
        // Starting 32 days back exceeds the 31-day limit; the next case puts the end a day before
        // the start.
        setDates(page, today.minusDays(32), today);
        page.findViewById(R.id.btn_searchbaoyang).performClick();
        assertEquals("查询的天数不能超过31天！", ShadowToast.getTextOfLatestToast());
        setDates(page, today, today.minusDays(1));
        page.findViewById(R.id.btn_searchbaoyang).performClick();
        assertEquals("结束时间不能早于起始时间！", ShadowToast.getTextOfLatestToast());
        // Neither refused query started the detail screen.
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    private static String[] column(AttendanceActivity screen) {
        ListView list = screen.findViewById(R.id.op_list_view);
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = text(row(list, i), R.id.op_jb);
        }
        // Joining with commas and splitting again turns a cell holding several comma-separated
        // names into several entries. The -1 limit keeps empty entries instead of dropping
        // trailing ones.
        return String.join(",", names).split(",", -1);
    }

    private static AttendanceActivity tapRow(AttendanceActivity screen, int position) {
        ListView list = screen.findViewById(R.id.op_list_view);
        // The click goes to the row's inner ll_item view, not through the list's item click. The
        // started screen is again an AttendanceActivity, one level lower.
        row(list, position).findViewById(R.id.ll_item).performClick();
        return (AttendanceActivity) TestSupport.startNext(screen);
    }

    @Test
    public void managerDrillsDownFromCompanyToTeamToLine() {
        MainActivity main = TestSupport.login("20001");
        View page = TestSupport.openLeftMenu(main, "出勤统计").getView();
        // Querying with no spinner choice opens the company level.
        page.findViewById(R.id.btnselect).performClick();
        AttendanceActivity companies = (AttendanceActivity) TestSupport.startNext(main);
        assertEquals("一分公司,二分公司,三分公司,四分公司", String.join(",", column(companies)));

        AttendanceActivity teams = tapRow(companies, 0);
        assertEquals("一路队,二路队,三路队", String.join(",", column(teams)));
        // Tapping the first company lists its teams. Tapping the second team lists its lines, and
        // the first line's op_lc cell reads 345.
        AttendanceActivity lines = tapRow(teams, 1);
        assertEquals("4路,5路,6路", String.join(",", column(lines)));
        assertEquals("345", text(row((ListView) lines.findViewById(R.id.op_list_view), 0), R.id.op_lc));
    }

    @Test
    public void teamAndLineSpinnersFollowTheChoiceAbove() {
        MainActivity main = TestSupport.login("20001");
        View page = TestSupport.openLeftMenu(main, "出勤统计").getView();
        Spinner company = page.findViewById(R.id.spincompany);
        Spinner team = page.findViewById(R.id.spinbus);
        Spinner line = page.findViewById(R.id.spinroad);
        // Spinner selections are delivered through the main looper, so it is idled before the next
        // spinner's entries are read.
        company.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, team.getAdapter().getCount());
        team.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1路车", line.getAdapter().getItem(1));
        line.setSelection(1);
        page.findViewById(R.id.btnselect).performClick();
        AttendanceActivity oneLine = (AttendanceActivity) TestSupport.startNext(main);
        // With one line chosen, the query lists only that line.
        assertEquals("1路", String.join(",", column(oneLine)));
    }
}
