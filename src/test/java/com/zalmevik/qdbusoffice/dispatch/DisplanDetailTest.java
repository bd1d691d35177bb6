/*
 * Robolectric test of the schedule detail flow. It picks yesterday on the calendar of the 排班明细
 * form and queries, then checks the plan list and its totals. It then switches to the arrangement
 * view and checks that list's rows.
 */
package com.zalmevik.qdbusoffice.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrobex.main.MainActivity;
import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.CalendarPickerView;
import com.zalmevik.qdbusoffice.R;
import com.zalmevik.qdbusoffice.TestSupport;
import com.zalmevik.qdbusoffice.activity.DisplanDetailListActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DisplanDetailTest {
    @Rule
    public final TestRule requests = TestSupport.finishRequests();


    /** The calendar's cell for that day (the cells carry their date in the tag). */
    private static CalendarCellView cell(View view, Date day) {
        // getDate is called on the tag by reflection, and equals needs the same millisecond, which
        // is why the test zeroes the time below.
        if (view instanceof CalendarCellView && view.getTag() != null
                && day.equals(ReflectionHelpers.callInstanceMethod(view.getTag(), "getDate"))) {
            return (CalendarCellView) view;
        }
        // Depth-first over the children, returning the first match; null if no cell for that day
        // is laid out.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CalendarCellView found = cell(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(DisplanDetailListActivity list, int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    @Test
    public void aDayOnTheCalendarShowsItsPlanWithSumsAndItsArrangement() {
        MainActivity main = TestSupport.login("20001");
        Fragment query = TestSupport.openLeftMenu(main, "排班明细");
        Calendar c = Calendar.getInstance();
        // Yesterday at midnight, because cells match by exact Date, so the hour, minute, second
        // and millisecond must be zero.
        c.add(Calendar.DAY_OF_YEAR, -1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        CalendarPickerView calendar = query.getView().findViewById(R.id.calendar_view);
        // Scrolls first so the month holding yesterday is laid out; the idle lets layout finish
        // before the search.
        calendar.scrollToDate(c.getTime());
        shadowOf(Looper.getMainLooper()).idle();
        CalendarCellView yesterday = cell(calendar, c.getTime());
        assertNotNull(yesterday);
        yesterday.performClick();
        query.getView().findViewById(R.id.bt_query).performClick();

        // The query button starts the list activity from main.
        DisplanDetailListActivity list = (DisplanDetailListActivity) TestSupport.startNext(main);
        // The same yyyy-MM-dd form that the title shows.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        assertEquals("排班明细 (" + day + ")", text(list, R.id.tv_displan_title));
        ListView rows = list.findViewById(R.id.lv_displan);
        // The adapter is set only when the HTTP answer arrives, so the test waits for it.
        assertTrue(TestSupport.waitFor(() -> rows.getAdapter() != null));
        // 1001 and 1002 of the manager's org each drove 6 trips of 18.6 km that day
        assertEquals(16, rows.getAdapter().getCount());
        // 12 trips of 18.6 km give 223.2, and the planned count is printed as a float, 12.0.
        assertEquals("完成里程:223.2", text(list, R.id.tv_displan_mile_finish));
        assertEquals("计划车次:12.0", text(list, R.id.tv_displan_seq_plan));

        // Switching to the arrangement view hides the totals panel, which the next assert checks.
        list.findViewById(R.id.bt_displan_arrange).performClick();
        assertEquals(View.GONE, list.findViewById(R.id.ll_displan_sum).getVisibility());
        assertTrue(TestSupport.waitFor(() -> rows.getAdapter() != null));
        // Two arrangement rows are expected for that day.
        assertEquals(2, rows.getAdapter().getCount());
        // Builds row 0 straight from the adapter, without a layout pass of the list.
        View arrange = rows.getAdapter().getView(0, null, rows);
        // The row's date label carries the queried day in the same format.
        assertEquals("日期: " + day, ((TextView) arrange.findViewById(R.id.tv_date)).getText().toString());
    }
}
